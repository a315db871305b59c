/*
 * Handles a tap on the introduction's extra-screen link by logging a click event, then starting
 * the activity that IntentActivity.createIntent builds for the given fragment class.
 */
package introduction

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.applovin.exoplayer2.common.base.e_2

import mini.moon.core.presentation.ui.common.IntentActivity

class ExtraScreenClickListener(
    private val fragment: IntroductionFragment,
    private val screenClass: Class<out Fragment>
) : (View) -> Unit {

    override fun invoke(view: View) {
        e_2.w(fragment.requireContext()).getAnalytics()
            .logEvent(Bundle(), "click_introduction_show_extra_screen")
        // IntroductionDefaults.showFullScreenAd is read at tap time, so a value set after this
        // listener was built still applies.
        fragment.startActivity(
            IntentActivity.createIntent(
                fragment.requireContext(), screenClass,
                _showFullScreenAd = IntroductionDefaults.showFullScreenAd
            )
        )
    }
}
