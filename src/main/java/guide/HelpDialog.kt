/*
 * Builds the install-guide dialog at runtime. It inflates the scrolling frame, then adds one
 * inflated row for each string in the guide-steps array, and labels each row with its step number
 * counted from 1.
 */
package guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import mini.tools.dailyskins.R
import ui.binding.DlsGuideFragmentBinding
import ui.binding.DlsGuideItemBinding

/** The install guide: one dls_guide_item row per step, numbered from 1. */
class HelpDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DlsGuideFragmentBinding>(inflater, R.layout.dls_guide_fragment, container, false)
        // Rows go into the scroll view's first child, which the layout must make a LinearLayout,
        // or this cast throws.
        val rows = binding.scrollView.getChildAt(0) as LinearLayout
        // An empty steps array leaves the dialog with no rows.
        resources.getStringArray(mini.moon.core.R.array.dls_guide_steps).forEachIndexed { index, step ->
            val item = DataBindingUtil.inflate<DlsGuideItemBinding>(inflater, R.layout.dls_guide_item, rows, false)
            // Uses index + 1, so the first step reads as step 1.
            item.tvStep.text = getString(R.string.dls_step_number, index + 1)
            item.tvDescription.text = step
            // The row was inflated without attaching, so it is added here, once.
            rows.addView(item.root)
        }
        return binding.root
    }
}
