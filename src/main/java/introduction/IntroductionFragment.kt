/*
 * Runs the onboarding pager: it fills a ViewPager with one slide fragment per view-model slide,
 * and PageSelectionHandler updates the buttons as pages change. The Skip button, and Start on the
 * last page, both go through loadAdStartNow. That shows the "full_home" interstitial when it is
 * enabled, and otherwise calls openMainScreen directly. openMainScreen records that the
 * introduction was shown, starts MainActivity and closes the current activity. AdConfig.instance
 * and AdManager.instance are shared singletons, created on first use wherever they are found to be
 * null.
 */
package introduction

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf

import com.applovin.exoplayer2.common.base.e_2
import com.vungle.ads.s_2

import adapter.PageSelectedListener
import adapter.SlidePagerAdapter
import adconfig.AdConfig
import ads.AdsHelper
import analytics.EventLogger
import app.MoonApp
import base.BaseActivity
import base.CoreBaseFragment
import base.BaseViewModel
import databinding.CoreIntroductionFragmentBinding
import extensions.setSingleClickListener
import repository.CoreRemoteConfigRepo
import slide.CoreIntroductionSlideFragment

import mini.moon.ads.AdManager
import mini.moon.core.R
import mini.tools.dailyskins.presentation.ui.main.MainActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroductionFragment : CoreBaseFragment() {

    private val coreRemoteConfig: CoreRemoteConfigRepo by inject()

    val introductionViewModel: IntroductionViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = introductionViewModel

    /**
     * Builds the whole screen; the ad preloads and any startup ads run every time this is called.
     */
    override fun setUpViews() {
        (binding as CoreIntroductionFragmentBinding).apply binding@{
            AdsHelper.loadNativeAd(requireActivity(), nativeAdView)
            // The link appears only when the remote flag is on and an extra-screen class has been
            // set.
            if (coreRemoteConfig.isExtraScreenEnabled()) {
                IntroductionDefaults.extraScreenClass?.let { screenClass ->
                    tvShowExtraScreen.visibility = View.VISIBLE
                    tvShowExtraScreen.setText(IntroductionDefaults.showExtraScreenText)
                    tvShowExtraScreen.setSingleClickListener(ExtraScreenClickListener(this@IntroductionFragment, screenClass))
                }
            }
            // Initial Skip visibility; from then on PageSelectionHandler recomputes it on each
            // page selection.
            btnSkip.visibility = if (AdsHelper.isAdEnabled(requireContext(), "full_home")) View.GONE else View.VISIBLE
            introductionViewModel.slides.forEach { slide ->
                val fragment = CoreIntroductionSlideFragment()
                fragment.arguments = bundleOf("arg_slide" to slide)
                // First access creates the lazy pagerAdapter; its fragment list is filled before
                // the adapter is attached.
                pagerAdapter.fragments.add(fragment)
            }
            viewPager.apply {
                addOnPageChangeListener(
                    PageSelectedListener(
                        PageSelectionHandler(
                            fragment = this@IntroductionFragment,
                            binding = this@binding
                        )
                    )
                )
                // With the four default slides this keeps every slide page alive while swiping.
                offscreenPageLimit = 3
                adapter = pagerAdapter
            }
            // Bound after the adapter is attached, so the dots match the page count.
            wormDotsIndicator.setViewPager(viewPager)
            btnSkip.setSingleClickListener {
                loadAdStartNow(this@IntroductionFragment)
                e_2.w(requireContext()).getAnalytics().logEvent(Bundle(), "click_introduction_skip")
            }
            btnNextOrStart.setSingleClickListener {
                // With four slides lastIndex is 3, so pressing the button on page 3 starts the app
                // and on pages 0 to 2 it advances by one.
                if (viewPager.currentItem == introductionViewModel.slides.lastIndex) {
                    loadAdStartNow(this@IntroductionFragment)
                    e_2.w(requireContext()).getAnalytics().logEvent(Bundle(), "click_introduction_start")
                } else {
                    viewPager.setCurrentItem(viewPager.currentItem + 1)
                    e_2.w(requireContext()).getAnalytics().logEvent(Bundle(), "click_introduction_next")
                }
            }
            // Registered against the view lifecycle, so the callback is removed when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Makes sure the shared AdManager exists before the static back-press handler
                    // uses it.
                    if (AdManager.instance == null) AdManager.instance = AdManager(requireContext())
                    AdManager.handleBackPressed(requireActivity())
                }
            })
            if (AdManager.instance == null) AdManager.instance = AdManager(requireContext())
            // Preloads the interstitial that Skip or Start may show later.
            AdManager.instance!!.preload(requireActivity(), "full_home")
            IntroductionDefaults.adKeys?.forEach { key ->
                if (AdConfig.instance == null) AdConfig.instance = AdConfig(requireContext())
                if (AdConfig.instance!!.isEnabled(key)) {
                    if (AdManager.instance == null) AdManager.instance = AdManager(requireContext())
                    AdManager.instance!!.showAd(requireActivity(), key)
                }
            }
        }
        // Logged twice: once as a screen view and once as a plain event with no parameters.
        EventLogger.logScreenView(requireContext(), "view_introduction")
        EventLogger.logEvent(requireContext(), "view_introduction", null)
    }

    /**
     * Public so that paths outside this class, such as the loadAdStartNow fallback, can finish the
     * introduction.
     */
    fun openMainScreen() {
        if (AdConfig.instance == null) AdConfig.instance = AdConfig(requireContext())
        val adConfig = AdConfig.instance!!
        // When the remote settings ask for it, the resume-ad timer is cleared before leaving.
        if (adConfig.getConfig()?.settings?.resetResumeTime == true) adConfig.timeResumeAds = 0L
        // If the fragment is already detached, the context is null and nothing happens.
        this@IntroductionFragment.context?.let { context ->
            introductionViewModel.marketingRepo.markIntroductionShown()
            // Throws NullPointerException if the application instance was never set.
            MoonApp.instance!!
            startActivity(Intent(context, MainActivity::class.java))
            (activity as? BaseActivity)?.onLeaveIntroduction()
            // BaseActivity subclasses close through finishScreen, other activities through finish.
            activity?.apply { if (this is BaseActivity) finishScreen() else finish() }
        }
    }

    override fun getLayoutId() = R.layout.core_introduction_fragment

    /**
     * Uses childFragmentManager, so the slide fragments are owned by this fragment.
     */
    private val pagerAdapter by lazy { SlidePagerAdapter(childFragmentManager) }

    companion object {

        // Shows the home interstitial first when it is enabled, otherwise opens the main screen directly
        @JvmStatic
        fun loadAdStartNow(fragment: IntroductionFragment) {
            if (AdConfig.instance == null) AdConfig.instance = AdConfig(fragment.requireContext())
            val adConfig = AdConfig.instance!!
            if (AdsHelper.isAdEnabled(fragment.requireContext(), "full_home")) {
                // Resets the resume timer and the show counter before the interstitial is
                // requested.
                adConfig.timeResumeAds = 0L
                adConfig.adShowCount = 0
                AdsHelper.showInterstitialAd(fragment.requireActivity(), "full_home", s_2(fragment, 20))
            } else {
                // Goes straight to the main screen with no ad.
                fragment.openMainScreen()
            }
        }
    }
}
