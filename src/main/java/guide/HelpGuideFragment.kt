/*
 * Menu screen with a single help action that drives ads around it. On load it preloads the
 * full_guide interstitial and the native_bottom_guide ad. Tapping help shows that interstitial
 * with a listener that opens HelpDialog, and logs a click_guide event.
 */
package guide

import android.os.Bundle
import com.applovin.exoplayer2.common.base.e_2
import menu.MenuAction
import menu.MenuFragment
import mini.moon.ads.AdManager
import mini.tools.dailyskins.R

class HelpGuideFragment : MenuFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun menuActions(): List<MenuAction> {
        return listOf(
            MenuAction(
                R.drawable.dls_ic_baseline_help_24,
                getString(R.string.dls_guide),
                "help"
            )
        )
    }

    override fun loadAds() {
        super.loadAds()
        val context = requireContext()
        // AdManager.instance is created on first use, both here and in onMenuActionClick, so the
        // force unwraps below rely on this check running first.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context)
        }
        AdManager.instance!!.loadInterstitialAd(requireActivity(), "full_guide")
        AdManager.instance!!.loadNativeAd(requireActivity(), "native_bottom_guide")
    }

    override fun onMenuActionClick(tag: String) {
        super.onMenuActionClick(tag)
        // Only the help tag set in menuActions is handled; other tags reach only the superclass.
        if (tag == "help") {
            val activity = requireActivity()
            val listener = { HelpDialog().show(childFragmentManager, null) }
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(activity)
            }
            AdManager.instance!!.showInterstitialAd(activity, listener, "full_guide", false)
            requireContext().apply {
                e_2.w(this).tracker().logEvent(Bundle(), "click_guide")
            }
        }
    }

}
