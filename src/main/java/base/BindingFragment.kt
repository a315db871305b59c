package base

import androidx.databinding.ViewDataBinding

/** A bound screen: [setupClickListeners], then [observeData] (which shows/hides the loading states). */
abstract class BindingFragment<B : ViewDataBinding, VM : BaseViewModel> : ViewModelBindingFragment<B, VM>() {
    abstract val layoutId: Int

    final override fun layoutResId() = layoutId

    open fun getTitleResId(): Int? = null

    open fun setupClickListeners() {}

    open fun observeData() {
        observeLoading()
    }

    final override fun onViewReady() {
        setupClickListeners()
        observeData()
    }
}
