/*
 * Inflates the layout named by getLayoutId, binds it to the view lifecycle, and calls setUpViews
 * once the view exists.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** The core module's bound screen (the introduction): inflate, then [setUpViews] once the view exists. */
abstract class CoreBaseFragment : Fragment() {
    /**
     * This is null before onCreateView, and is set there before setUpViews can run.
     */
    var binding: ViewDataBinding? = null

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    abstract fun setUpViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Binding expressions observe LiveData only while the view lifecycle is active.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view exists, so views and the binding can be used here.
        setUpViews()
    }
}
