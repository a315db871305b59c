/*
 * Supplies the introduction slides in the order the remote config lists them, looked up by 1-based
 * position in IntroductionDefaults.slides.
 */
package introduction

import mini.moon.core.presentation.model.introduction.Slide

import base.BaseViewModel
import repository.CoreRemoteConfigRepo
import repository.MarketingRepo

class IntroductionViewModel(
    coreRemoteConfigRepo: CoreRemoteConfigRepo,
    val marketingRepo: MarketingRepo
) : BaseViewModel() {

    // The remote config lists 1-based slide numbers; unknown numbers are skipped
    val slides = ArrayList<Slide>().apply {
        for (number in coreRemoteConfigRepo.getIntroductionSlideNumbers()) {
            // Numbers out of range are dropped, for example [2, 9, 1] yields two slides; repeated
            // numbers repeat a slide.
            IntroductionDefaults.slides.getOrNull(number - 1)?.let { add(it) }
        }
    }
}
