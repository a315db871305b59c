/*
 * A fragment base that turns the ViewModelBindingFragment hooks into named steps. layoutResId
 * returns getLayoutId, and onViewReady runs setupViews then observeViewModel. Both hooks are
 * final, so subclasses override the steps instead. It also gives short ways to reach the context,
 * activity, child fragment manager and view lifecycle owner, and to show toasts and dialogs.
 */
package vj

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import base.BaseViewModel
import base.ViewModelBindingFragment

/** A bound screen: [setupViews], then [observeViewModel]; plus the dialogs and messages it shows. */
abstract class BaseViewModelFragment<B : ViewDataBinding, VM : BaseViewModel> : ViewModelBindingFragment<B, VM>() {
    abstract fun getLayoutId(): Int

    final override fun layoutResId() = getLayoutId()

    open fun setupViews() {}

    /**
     * A subclass that overrides this keeps the loading observer only if it calls super.
     */
    open fun observeViewModel() {
        observeLoading()
    }

    open fun loadAds() {}

    /**
     * setupViews runs first so that any view an observer writes on its first value is already set
     * up.
     */
    final override fun onViewReady() {
        setupViews()
        observeViewModel()
    }

    fun goBack() {
        // Goes through the back dispatcher, so registered back callbacks get the press before the
        // activity's default back handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun requireHostContext(): Context = requireContext()

    open fun getFragmentManagerCompat(): FragmentManager = childFragmentManager

    open fun getViewLifecycleOwnerCompat(): LifecycleOwner = viewLifecycleOwner

    open fun getHostActivity(): Activity = requireActivity()

    fun showErrorMessage(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun showAlertDialog(titleRes: Int, messageRes: Int, positiveRes: Int, onPositive: () -> Unit, onNegative: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(positiveRes) { _, _ -> onPositive() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onNegative() }
            .show()
    }

    /** The prominent success message: a dialog. */
    fun showPrimarySuccess(msg: String) {
        AlertDialog.Builder(requireContext()).setMessage(msg).setPositiveButton(android.R.string.ok, null).show()
    }

    /** The light success message: a toast. */
    fun showSecondarySuccess(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
