// Stand-in for the publisher's bottom banner/native ad container (mini.moon ads module, not served): stays empty.
package mini.moon.ads.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BottomAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun loadAds(nativeKey: String?, bannerKey: String?, flag: Boolean) {}

    fun setOnAdCollapsed(listener: () -> Unit) {}
}
