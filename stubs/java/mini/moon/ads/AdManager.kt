// Stand-in for the mini.moon ads module's AdManager (interstitial/native/rewarded ad facade): no ad is
// ever loaded or shown; every show* runs its continuation at once, preloads do nothing.
package mini.moon.ads

import android.app.Activity
import android.content.Context

class AdManager(context: Context) {
    /** The interstitial manager (shrunk name `a`), read by the splash gate. */
    val a: Lazy<*> = lazy { d_2() }

    val rewardedAds = RewardedAds()

    /** The ad-management state handed to the interstitial manager; the stand-in keeps none. */
    fun b(): Any? = null

    /** Sets (non-null) or clears (null) the pending splash callback; nothing loads, so it runs at once. */
    fun a(callback: Runnable?) {
        callback?.run()
    }

    fun showInterstitial(activity: Activity, onDone: () -> Unit, placement: String, force: Boolean) {
        onDone()
    }

    fun show(activity: Activity, onDone: () -> Unit, placement: String, force: Boolean) =
        showInterstitial(activity, onDone, placement, force)

    fun showInterstitialAd(activity: Activity, listener: () -> Unit, placement: String, force: Boolean) =
        showInterstitial(activity, listener, placement, force)

    fun showAd(activity: Activity, key: String) = showInterstitial(activity, {}, key, false)

    fun preloadInterstitial(activity: Activity, placement: String) {}

    fun preload(activity: Activity, placement: String) = preloadInterstitial(activity, placement)

    fun loadInterstitialAd(activity: Activity, placement: String) = preloadInterstitial(activity, placement)

    fun preloadNative(activity: Activity, placement: String) {}

    fun loadNativeAd(activity: Activity, placement: String) = preloadNative(activity, placement)

    class RewardedAds {
        fun load(activity: Activity, placement: String, listener: Any?) {}
    }

    companion object {
        @JvmStatic
        var instance: AdManager? = null

        /** The shrunk name of [instance]: the same storage. */
        @JvmStatic
        var f: AdManager?
            get() = instance
            set(value) {
                instance = value
            }

        @JvmStatic
        fun get(ctx: Context): AdManager = instance ?: AdManager(ctx).also { instance = it }

        @JvmStatic
        fun getInstance(ctx: Context): AdManager = get(ctx)

        /** Back press with no exit ad: finishes the activity. */
        @JvmStatic
        fun handleBackPressed(activity: Activity) {
            activity.finish()
        }
    }
}
