package uninstall

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import install.InstallChecker

// A screen (fragment) that can open the system screens that uninstall a package.
interface UninstallHost {
    val installChecker: InstallChecker

    fun showSystemUninstall(packageName: String) {
        (this as Fragment).startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        )
    }

    fun showAppUninstall(packageName: String) {
        (this as Fragment).startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")))
    }
}
