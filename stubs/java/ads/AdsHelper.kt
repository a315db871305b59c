// Stand-in for the publisher's ad helper (mini.moon ads module, not served): no ad is enabled, loaded or shown;
// a show runs its continuation at once.
package ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

object AdsHelper {
    @JvmStatic
    fun isAdEnabled(ctx: Context, key: String): Boolean = false

    @JvmStatic
    fun showInterstitialAd(activity: Activity, key: String, callback: () -> Unit) = callback()

    @JvmStatic
    fun loadNativeAd(activity: Activity, view: ViewGroup) {}
}
