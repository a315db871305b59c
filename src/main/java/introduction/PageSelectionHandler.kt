/*
 * Runs on each ViewPager page selection to update the buttons: Skip is hidden on the last page or
 * when the "full_home" ad is enabled, and the main button reads "get started" on the last page and
 * "next" elsewhere.
 */
package introduction

import android.view.View

import adconfig.AdConfig
import databinding.CoreIntroductionFragmentBinding

import mini.moon.core.R

class PageSelectionHandler(
    private val fragment: IntroductionFragment,
    private val binding: CoreIntroductionFragmentBinding
) : (Int) -> Unit {

    override fun invoke(pageSelected: Int) {
        // With four slides only page 3 counts as last.
        val isLastPage = pageSelected == fragment.introductionViewModel.slides.lastIndex
        binding.apply {
            if (AdConfig.instance == null) AdConfig.instance = AdConfig(fragment.requireContext())
            btnSkip.visibility = if (AdConfig.instance!!.isEnabled("full_home") || isLastPage) View.GONE else View.VISIBLE
            btnNextOrStart.text = fragment.getString(if (isLastPage) R.string.common_get_started else R.string.common_next)
        }
    }
}
