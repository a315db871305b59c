// Stand-in for the publisher's ad configuration (mini.moon ads module, not served): no ad placement is enabled.
package adconfig

import android.content.Context

class AdConfig(context: Context) {
    var timeResumeAds: Long = 0L
    var adShowCount: Int = 0

    fun isEnabled(key: String): Boolean = false

    fun getConfig(): Config? = null

    class Config(val settings: Settings?)

    class Settings(val resetResumeTime: Boolean)

    companion object {
        @JvmStatic
        var instance: AdConfig? = null
    }
}
