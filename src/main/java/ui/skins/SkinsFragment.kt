package ui.skins

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.peltario.BackClickListener
import app.peltario.PeltaRioFragment
import app.peltario.hide
import app.peltario.show
import base.BindingFragment
import mini.tools.dailyskins.R
import mini.tools.dailyskins.presentation.model.SkinUiModel
import mini.tools.dailyskins.presentation.ui.main.MainActivity
import mini.tools.dailyskins.presentation.ui.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.binding.SkinListBinding

/**
 * A list of skins of one type (all_skins, latest_skins, trending, top_100, favorites, downloads,
 * search with its query as the category) in a grid. all_skins loads its next page near the end.
 */
class SkinsFragment : BindingFragment<SkinListBinding, SkinsViewModel>() {

    companion object {
        fun newInstance(type: String, category: String?, title: String) = SkinsFragment().apply {
            arguments = bundleOf("arg_type" to type, "arg_category" to category, "arg_title" to title)
        }
    }

    override val viewModel: SkinsViewModel by viewModel {
        parametersOf(requireArguments().getString("arg_type"), requireArguments().getString("arg_category"))
    }
    val mainViewModel: MainViewModel by activityViewModel()
    override val layoutId = R.layout.dls_skins_fragment

    private val clickHandler by lazy { SkinItemClickHandler(this) }
    private val adapter = SkinsAdapter { skin -> onSkinClick(skin) }
    // The list size at which the last load-more was asked, so one end of list asks once (again after an error).
    private var loadMoreAt = -1

    override fun setupClickListeners() {
        binding.toolbar.title = requireArguments().getString("arg_title").orEmpty()
        binding.toolbar.onStartIconClick = BackClickListener(this)
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rcvItems.layoutManager = layoutManager
        binding.rcvItems.adapter = adapter
        if (requireArguments().getString("arg_type") == "all_skins") {
            binding.rcvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val count = adapter.itemCount
                    if (count > 0 && !adapter.items[0].isPlaceholder && count != loadMoreAt &&
                        layoutManager.findLastVisibleItemPosition() >= count - 12
                    ) {
                        loadMoreAt = count
                        viewModel.getAllSkins()
                    }
                }
            })
        }
        binding.adContainer.loadAds("native_bottom_skins", "banner_skins", false)
    }

    override fun observeData() {
        super.observeData()
        viewModel.mediatorSkinsLiveData.observe(viewLifecycleOwner) { list ->
            adapter.setItems(list)
            binding.emptyState.isVisible = list.isEmpty()
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // The next scroll to the end asks for the failed page again.
                loadMoreAt = -1
                Toast.makeText(requireContext(), R.string.dls_download_error_title, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showLoadingStates() {
        binding.shimmerLoading.show()
    }

    override fun hideLoadingStates() {
        binding.shimmerLoading.hide()
    }

    private fun onSkinClick(skin: SkinUiModel) {
        if (skin.isPlaceholder) return
        // The click handler shows the interstitial first; premium users and unlocked skins skip it.
        if (mainViewModel.isPremium.value == true || skin.isUnlocked) openPeltaRio(skin) else clickHandler(skin)
    }

    fun openPeltaRio(model: SkinUiModel) {
        (requireActivity() as MainActivity).navigate(PeltaRioFragment().apply {
            arguments = bundleOf("arg_skin" to model)
        })
    }
}
