/*
 * Asks the user to confirm an uninstall. "Yes" runs UninstallConfirmAction and "No" runs
 * UninstallCancelAction, each with the same fragment.
 */
package app.peltario

import android.view.View
import androidx.appcompat.app.AlertDialog
import mini.tools.dailyskins.R

// The uninstall icon: asks for confirmation, then uninstalls (yes) or only logs (no).
class UninstallClickListener(private val fragment: PeltaRioFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // The fragment must be attached, because requireContext throws otherwise.
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.dls_uninstall_confirmation_title)
            .setMessage(R.string.dls_uninstall_confirmation_message)
            .setPositiveButton(R.string.dls_uninstall) { _, _ -> UninstallConfirmAction(fragment)() }
            .setNegativeButton(R.string.dls_cancel) { _, _ -> UninstallCancelAction(fragment)() }
            .show()
    }
}
