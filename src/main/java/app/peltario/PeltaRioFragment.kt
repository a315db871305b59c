/*
 * Shows the detail screen for one skin. Koin builds its view state from the parcelable under
 * "arg_skin", and observers on skin, bitmap and uninstall result drive the heart icon, the texture
 * layout, the shimmers and a toast. The download, fullscreen and guide buttons each log an event
 * and then show an interstitial whose callback opens the launcher, the fullscreen preview or the
 * help dialog. setupClickListeners also loads the bottom ads, preloads ad placements, squares the
 * skin surface through SurfaceSizeListener and tracks the screen view.
 */
package app.peltario

import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.core.os.bundleOf
import app.viewmodel.LauncherFragment
import base.BindingFragment
import com.applovin.exoplayer2.common.base.e_2
import guide.HelpDialog
import ui.binding.SkinDownloadBinding
import install.InstallChecker
import mini.moon.ads.AdManager
import mini.tools.dailyskins.R
import mini.tools.dailyskins.presentation.ui.main.MainActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import renderer.SkinLayoutHelper
import tracking.ScreenTracker
import uninstall.UninstallHost
import extensions.setSingleClickListener

class PeltaRioFragment : BindingFragment<SkinDownloadBinding, SkinViewState>(), UninstallHost {
    /**
     * Koin passes the parcelable stored under "arg_skin" to the view state's constructor; with no
     * arguments bundle the parameter is null.
     */
    override val viewModel: SkinViewState by viewModel {
        parametersOf(arguments?.getParcelable<Parcelable>("arg_skin"))
    }
    /**
     * Lazy because requireContext() only works once the fragment is attached; it is first used
     * when a bitmap arrives.
     */
    private val layoutHelper by lazy { SkinLayoutHelper(requireContext()) }

    override val layoutId = R.layout.dls_skin_detail_fragment
    override fun bindViewModel() {
        binding.setViewState(viewModel)
    }

    /**
     * The system-app check runs before the installed check; when neither holds, nothing is shown
     * and false is returned.
     */
    fun trySystemUninstall(packageName: String): Boolean {
        return when {
            installChecker.isSystemApp() -> {
                showSystemUninstall(packageName)
                true
            }
            installChecker.isInstalled() -> {
                showAppUninstall(packageName)
                true
            }
            else -> false
        }
    }

    override fun getTitleResId(): Int? {
        return R.string.dls_uninstall_successful
    }

    /**
     * Called once the skin texture has been applied; it undoes what showLoadingStates shows.
     */
    override fun hideLoadingStates() {
        binding.shimmerDownload.hide()
        binding.shimmerFullscreen.hide()
        binding.shimmerSkin.hide()
    }

    override fun setupClickListeners() {
        binding.toolbar.setOnStartIconClick(BackClickListener(this))
        // The download and play buttons both run the same ad-then-launcher flow.
        binding.downloadView.onClickDownload = { downloadSkin() }
        binding.downloadView.onClickPlay = { downloadSkin() }

        binding.ivUninstall.setSingleClickListener(UninstallClickListener(this))
        binding.ivFavorite.setSingleClickListener {
            // This is read before toggleFavorite runs, so "true" means the skin has no favorite
            // yet and this click adds one; for example, favorite == null gives "true".
            val isFavorite = viewModel.skin.value?.let { (it.favorite == null).toString() } ?: ""
            val params = viewModel.skin.value?.toEventParams()?.apply {
                this["is_favorite"] = isFavorite
                this["screen"] = "detail"
            }
            val bundle = Bundle()
            // Each parameter is copied as a string; with no skin loaded the bundle stays empty but
            // the event is still logged.
            params?.forEach { (key, value) -> bundle.putString(key, value) }
            e_2.w(requireContext())
                .eventLogger()
                .logEvent(bundle, "click_skin_favorite")
            viewModel.toggleFavorite()
        }
        binding.ivFullscreen.setSingleClickListener {
            val activity = requireActivity()
            // Fullscreen opens from the ad callback, not directly, and the click event is logged
            // right after show() with an empty bundle.
            AdManager.getInstance(activity).show(activity, ::openFullscreen, "full_preview", false)
            val bundle = Bundle()
            e_2.w(requireContext())
                .eventLogger()
                .logEvent(bundle, "click_fullscreen")
        }
        binding.ivGuide.setSingleClickListener {
            val activity = requireActivity()
            AdManager.getInstance(activity).show(activity, ::openGuide, "full_guide", false)
            val bundle = Bundle()
            e_2.w(requireContext())
                .eventLogger()
                .logEvent(bundle, "click_guide")
        }
        binding.adContainer.setOnAdCollapsed  {

        }
        binding.adContainer.loadAds(
            "native_bottom_detail",
            "banner_detail",
            true
        )
        // The listener removes itself once the container has a nonzero size, then sets the surface
        // to a square as wide as the container is tall.
        binding.flSkinGLSurface.viewTreeObserver.addOnGlobalLayoutListener(
            SurfaceSizeListener(
                binding.flSkinGLSurface,
                this
            )
        )
        // The three interstitial placements preloaded here are the ones the launcher, fullscreen
        // and guide buttons show.
        AdManager.getInstance(requireContext()).let {
            it.preloadInterstitial(requireActivity(), "full_launcher")
            it.preloadInterstitial(requireActivity(), "full_preview")
            it.preloadInterstitial(requireActivity(), "full_guide")
            it.preloadNative(requireActivity(), "native_bottom_launcher")
            it.preloadNative(requireActivity(), "native_bottom_preview")
            it.preloadNative(requireActivity(), "native_bottom_guide")
        }
        ScreenTracker.trackScreen(requireContext(), "view_detail")
        ScreenTracker.trackEvent(requireContext(), "view_detail", null)
    }

    override val installChecker: InstallChecker by inject()

    override fun observeData() {
        // Keeps the base class's observers before adding this screen's own.
        super.observeData()
        // A filled heart when the skin has a favorite, an outline otherwise.
        viewModel.skin.observe(viewLifecycleOwner) { skin ->
            binding.ivFavorite.setImageResource(
                if (skin.favorite != null) R.drawable.dls_ic_heart_selected
                else R.drawable.dls_ic_heart
            )
        }
        viewModel.uninstallResult.observe(viewLifecycleOwner) { result ->
                Toast.makeText(
                    context,
                    getString(R.string.dls_uninstall_successful),
                    Toast.LENGTH_SHORT
                ).show()
        }

        // The texture is laid out before the shimmers are hidden, so the placeholders stay until
        // the skin can be drawn.
        viewModel.bitmap.observe(viewLifecycleOwner) { bitmap ->
            layoutHelper.apply(bitmap)
            hideLoadingStates()
        }
    }

    override fun showLoadingStates() {
        binding.shimmerDownload.show()
        binding.shimmerFullscreen.show()
        binding.shimmerSkin.show()
    }

    private fun downloadSkin() {
        // Null when no skin has loaded; the download event is then logged with an empty bundle.
        val params = viewModel.skin.value?.toEventParams()
        val bundle = Bundle()
        params?.forEach { (key, value) -> bundle.putString(key, value) }
        e_2.w(requireContext())
            .eventLogger()
            .logEvent(bundle, "click_skin_download")
        val activity = requireActivity()
        // After the ad, the launcher screen opens with the skin and its texture.
        AdManager.getInstance(activity).show(activity, ::openLauncher, "full_launcher", false)
    }

    private fun openLauncher() {
        // Without a loaded bitmap the launcher is not opened, even after the ad has run.
        val bitmap = viewModel.bitmap.value ?: return
        // The skin goes under the same "arg_skin" key that this fragment reads its own skin from.
        val args = bundleOf("arg_skin" to viewModel.skin.value, "arg_skin_bitmap" to bitmap)
        (requireActivity() as MainActivity).navigate(LauncherFragment().apply { arguments = args })
    }

    private fun openFullscreen() {
        // This navigates even while the bitmap is still null, unlike openLauncher.
        val args = bundleOf("arg_skin" to viewModel.skin.value, "arg_skin_bitmap" to viewModel.bitmap.value)
        (requireActivity() as MainActivity).navigate(SkinFullscreenFragment().apply { arguments = args })
    }

    /**
     * Shown on the parent fragment manager under the tag "HelpDialog".
     */
    private fun openGuide() = HelpDialog().show(parentFragmentManager, "HelpDialog")


}
