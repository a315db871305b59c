/*
 * Runs the home screen: it shows HomeViewModel's menu entries in rvSkins, wires the search field
 * and the search button, and loads and preloads ads. Search text either goes to searchSkins, which
 * normalizes it and shows the full_skins interstitial with the term handed to its callback, or to
 * CommonEditTextActivity, whose result returns through activityResultLauncher. The start icon of
 * ivTools shows the full_utility interstitial and logs a click. The adapter takes its span count
 * and item size from RemoteConfigRepo when it is first used.
 */
package home

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseFragment
import com.applovin.exoplayer2.common.base.e_2
import com.my.target.ob_2
import com.my.target.rb_2
import al.RemoteConfigRepo
import ui.binding.DlsHomeFragmentBinding
import extensions.setSingleClickListener
import io.bidmachine.media3.exoplayer.video.b_2
import menu.ActionViewModel
import menu.MenuOwner
import mini.moon.ads.AdManager
import mini.moon.common.edittext.CommonEditTextActivity
import mini.tools.dailyskins.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import popup.MenuViewModel

class HomeFragment : BaseFragment<DlsHomeFragmentBinding>(), MenuOwner {
    private val analytics by inject<Analytics>()
    private val gridSettings by inject<RemoteConfigRepo>()

    companion object {
        // Opens CommonEditTextActivity prefilled with the current search text under arg_input, and
        // skips that extra when the text is null. The launch goes through activityResultLauncher,
        // so the answer arrives in the callback registered there. binding must still be set when
        // this runs.
        private fun startSearchActivity(fragment: HomeFragment) {
            val ctx = fragment.requireContext()
            val input = fragment.binding!!.tvSearch.text
            val launcher = fragment.activityResultLauncher
            val intent = Intent(ctx, CommonEditTextActivity::class.java)
            if (input != null) {
                intent.putExtra("arg_input", input)
            }
            launcher.launch(intent)
        }
    }

    private val viewModel: HomeViewModel by viewModel<HomeViewModel>()
    /**
     * Created on first access, which reads the grid span count and item size from remote config at
     * that moment and needs an attached activity. Later config changes do not rebuild it.
     */
    private val skinAdapter by lazy {
        HomeMenuAdapter(
            requireActivity(),
            gridSettings.spanCount(),
            gridSettings.itemSize(),
            HomeItemClickListener(this)
        )
    }

    /**
     * Registered as a property initializer so the registration happens while the fragment is being
     * constructed, before it reaches the created state, as registerForActivityResult requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), b_2(this, 1))

    override val layoutId get() = R.layout.dls_home_fragment

    override fun bindViews() {
        binding!!.run {
            // makes sure the view model exists once the views are bound
            this@HomeFragment.viewModel
        }
    }

    override val actionViewModel by viewModel<ActionViewModel>()
    override val menuViewModel by viewModel<MenuViewModel>()

    override fun getEndIconView(): View = binding!!.ivTools.ivEnd1
    override fun viewModelBase() = viewModel

    override fun setupListeners() {
        binding!!.run {

            val menuHelper = MenuClickAction(this@HomeFragment)
            ivTools.setOnStartIconClick(menuHelper)
            rvSkins.adapter = this@HomeFragment.skinAdapter

            tvSearch.setSingleClickListener {
                e_2.w(requireContext()).tracker().logEvent(Bundle(), "click_search_input")
                startSearchActivity(this@HomeFragment)
            }

            ivSearch.setSingleClickListener {
                e_2.w(requireContext()).tracker().logEvent(Bundle(), "click_search_button")
                val searchText = tvSearch.text
                // Blank text, including text made only of spaces, opens the input screen instead
                // of searching, so searchSkins is reached only when there is something to search.
                if (!searchText.isNullOrBlank()) {
                    this@HomeFragment.searchSkins()
                } else {
                    startSearchActivity(this@HomeFragment)
                }
            }

            flAdContainer.loadAds("native_bottom_home", "banner_home", false)

            AdManager.get(requireContext()).apply {
                requireActivity().apply {
                    // full_utility and full_skins are the same units that MenuClickAction and
                    // searchSkins later pass to showInterstitial.
                    preloadInterstitial(this, "full_utility")
                    preloadInterstitial(this, "full_skins")
                    preloadInterstitial(this, "full_back_custom")
                    preloadNative(this, "native_bottom_skins")
                }
            }
        }
    }

    override fun onStartUp() {
        super.onStartUp()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The !!
        // relies on the view model never holding a null list.
        viewModel.menuItems.observe(viewLifecycleOwner) { skinAdapter.setItems(it!!) }
        setupMenu()
    }

    /**
     * Function object handed to the start icon of ivTools. Each invoke asks AdManager to show the
     * full_utility interstitial and then logs click_utility.
     */
    private class MenuClickAction(private val receiver: HomeFragment) : () -> Unit {
        override fun invoke() {
            receiver.run {
                val unitId = "full_utility"
                val activity = requireActivity()
                AdManager.get(activity).showInterstitial(
                    activity,
                    rb_2(receiver, 27),
                    unitId,
                    false
                )

                requireContext().run {
                    val logMenuEvent = "click_utility"
                    e_2.w(this).tracker().logEvent(Bundle(), logMenuEvent)
                }
            }
        }
    }

    /**
     * Normalizes the search text by trimming and lowercasing it, so "  Steve " becomes "steve".
     * Null or all-space text stops here and nothing is shown. The normalized term and this
     * fragment go to the callback passed with the full_skins interstitial.
     */
    fun searchSkins() {
        val term = binding!!.tvSearch.text

        term?.toString()?.trim()?.lowercase()?.takeIf {
            it.isNotEmpty()
        }?.run {
            val unitId = "full_skins"
            val activity = requireActivity()
            AdManager.get(activity).showInterstitial(
                activity,
                ob_2(20, this@HomeFragment, this),
                unitId,
                false
            )
        }
    }
}
