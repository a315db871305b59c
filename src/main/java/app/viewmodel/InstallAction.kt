package app.viewmodel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens Minecraft's store page (the web page when no store app is there). */
class InstallAction(private val fragment: LauncherFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mojang.minecraftpe")))
        } catch (e: ActivityNotFoundException) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")))
        }
    }
}
