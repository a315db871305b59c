/*
 * Handles the outcome of a storage permission request. A full grant runs the action, and a
 * permanent denial opens the app's settings page. The two subclasses bind the install and gallery
 * actions to their own settings launchers.
 */
package app.viewmodel

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * The storage permission (below API 29): granted runs [onGranted]; permanently denied opens the app's settings
 * through [settingsLauncher], whose result goes on with the action once the permission is there.
 */
abstract class StoragePermissionListener(
    private val fragment: LauncherFragment,
    private val settingsLauncher: ActivityResultLauncher<Intent>,
    private val onGranted: () -> Unit,
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // A denial that is not permanent does nothing; the user must tap again to ask again.
        if (report.areAllPermissionsGranted()) {
            onGranted()
        } else if (report.isAnyPermissionPermanentlyDenied) {
            // The settings intent names this app's package, so the app's own details page opens.
            settingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().packageName, null)))
        }
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // The request continues without showing a rationale, so the system dialog appears again.
        token.continuePermissionRequest()
    }
}

/**
 * The settings result comes back through the fragment's settingsLauncher.
 */
class InstallPermissionListener(fragment: LauncherFragment) :
    StoragePermissionListener(fragment, fragment.settingsLauncher, { fragment.viewModel.requestInstallSkin() })

/**
 * The gallery path returns through storageLauncher instead.
 */
class SaveToGalleryPermissionListener(fragment: LauncherFragment) :
    StoragePermissionListener(fragment, fragment.storageLauncher, { fragment.viewModel.requestSaveToGallery() })
