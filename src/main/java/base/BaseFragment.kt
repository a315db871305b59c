/*
 * Inflates the subclass's layout with data binding and ties it to the view lifecycle. It then
 * calls the subclass hooks in a fixed order: bindViews before the view is returned, then
 * setupListeners and onStartUp.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A bound screen: inflate and [bindViews], then [setupListeners] and [onStartUp] once the view exists. */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    /**
     * This is null until onCreateView runs; the hooks below can rely on it being set.
     */
    var binding: B? = null

    abstract val layoutId: Int

    abstract fun viewModelBase(): BaseViewModel

    open fun bindViews() {}

    open fun setupListeners() {}

    open fun onStartUp() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The view lifecycle owner lets LiveData in the layout update only while the view exists.
        binding!!.lifecycleOwner = viewLifecycleOwner
        // This runs before the root is returned, so binding variables are set before the first
        // draw.
        bindViews()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before onStartUp, so start-up work can already trigger them.
        setupListeners()
        onStartUp()
    }
}
