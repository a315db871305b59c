package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * The life cycle [BindingFragment] and [vj.BaseViewModelFragment] share: inflate the bound layout,
 * bind the view model with the view's lifecycle, then [onViewReady]. (The two differ only in hook
 * names; one spells the layout a property, the other a function, so they can't extend each other.)
 */
abstract class ViewModelBindingFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    abstract val viewModel: VM

    private var _binding: B? = null
    val binding: B get() = _binding!!

    protected abstract fun layoutResId(): Int

    protected abstract fun onViewReady()

    open fun bindViewModel() {}

    open fun showLoadingStates() {}

    open fun hideLoadingStates() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, layoutResId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        bindViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    protected fun observeLoading() {
        viewModel.loading.observe(viewLifecycleOwner) { if (it == true) showLoadingStates() else hideLoadingStates() }
    }
}
