package install

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

// Answers whether this app is a system app and whether its package is installed.
class InstallChecker(private val context: Context) {

    fun isSystemApp(): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0

    fun isInstalled(): Boolean = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
