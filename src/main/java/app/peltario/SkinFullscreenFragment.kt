/*
 * Inflates the full-screen layout, titles its toolbar with the skin's name from the arguments, and
 * makes the back icon leave the screen. It also hands the texture bitmap to SkinLayoutHelper and
 * loads the preview ads into the bottom container.
 */
package app.peltario

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import mini.tools.dailyskins.R
import mini.tools.dailyskins.presentation.model.SkinUiModel
import renderer.SkinLayoutHelper
import ui.binding.SkinViewerBinding

/** The skin preview on the whole screen ("arg_skin" names it, "arg_skin_bitmap" is its texture). */
class SkinFullscreenFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SkinViewerBinding =
            DataBindingUtil.inflate(inflater, R.layout.dls_skin_fullscreen_fragment, container, false)
        // With no arguments or no skin, the title is empty.
        binding.toolbar.title = arguments?.getParcelable<SkinUiModel>("arg_skin")?.name.orEmpty()
        binding.toolbar.onStartIconClick = BackClickListener(this)
        // With no bitmap argument, no SkinLayoutHelper is created.
        arguments?.getParcelable<Bitmap>("arg_skin_bitmap")?.let { SkinLayoutHelper(requireContext()).apply(it) }
        // The two names pick the native and banner placements for this screen.
        binding.adContainer.loadAds("native_bottom_preview", "banner_preview", true)
        return binding.root
    }
}
