package wi

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import mini.moon.common.advancedfeature.AdvancedFeature

/**
 * Offers the purchase of the feature in "arg_advanced_feature"; "yes" sets the result under
 * "rename_app_request_key" (the launcher screen then starts the purchase).
 */
class PremiumSkinDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val feature = requireArguments().getSerializable("arg_advanced_feature") as AdvancedFeature
        return AlertDialog.Builder(requireContext())
            .setTitle(feature.titleRes)
            .setMessage(listOfNotNull(getString(feature.messageRes), feature.unlockText).joinToString("\n"))
            .setPositiveButton(feature.yesRes) { _, _ ->
                parentFragmentManager.setFragmentResult("rename_app_request_key", bundleOf("arg_advanced_feature" to feature.key))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
