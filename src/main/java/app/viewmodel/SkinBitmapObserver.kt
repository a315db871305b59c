/*
 * Reacts to the gallery save work. It uses the first finished entry, shows a success or failure
 * toast, and on success puts the saved Uri into the view model's status message.
 */
package app.viewmodel

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import mini.tools.dailyskins.R

/** The gallery work of this session: on success its saved image Uri ("uri") becomes the status message. */
class SkinBitmapObserver(private val fragment: LauncherFragment) : Observer<List<WorkInfo>> {
    override fun onChanged(value: List<WorkInfo>) {
        // Enqueued or running entries are skipped, and an empty list or a list with no finished
        // entry returns without doing anything.
        val info = value.firstOrNull { it.state == WorkInfo.State.SUCCEEDED || it.state == WorkInfo.State.FAILED } ?: return
        when (info.state) {
            WorkInfo.State.SUCCEEDED -> {
                // When the output has no "uri", the message becomes an empty string.
                fragment.viewModel.statusMessage.value = info.outputData.getString("uri").orEmpty()
                Toast.makeText(fragment.requireContext(), R.string.dls_skin_saved_notify, Toast.LENGTH_SHORT).show()
            }
            WorkInfo.State.FAILED -> Toast.makeText(fragment.requireContext(), R.string.dls_save_fail, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }
}
