/*
 * Turns a click on a skin item into an interstitial ad whose callback opens that skin, then logs
 * the click with the skin id; for premium users or unlocked skins it does nothing at all.
 */
package ui.skins

import analytics.log
import mini.moon.ads.AdManager
import mini.tools.dailyskins.presentation.model.SkinUiModel

class SkinItemClickHandler(private val fragment: SkinsFragment) :
    (SkinUiModel) -> Unit {

    override fun invoke(model: SkinUiModel) {
        // Premium counts only when the LiveData holds exactly true, so a null value is treated as
        // not premium.
        if (fragment.mainViewModel.isPremium.value == true || model.isUnlocked) return
        val activity = fragment.requireActivity()
        // The ad manager is created lazily on first use
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity)
        }
        // The skin opens only through the ad callback passed here.
        AdManager.instance!!.showInterstitial(activity, { fragment.openPeltaRio(model) }, "full_detail", false)
        fragment.requireContext().log(
            "click_skin_item",
            extras = hashMapOf("id" to model.id)
        )
    }
}
