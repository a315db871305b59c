package com.amazon.aps.ads.activity

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import app.viewmodel.LauncherFragment

/**
 * The app's own activity-result callback; [op] picks it.
 * 28: back from the app settings screen: with the storage permission now granted, the install goes on.
 */
class a_2(private val fragment: LauncherFragment, private val op: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (op) {
            28 -> if (ContextCompat.checkSelfPermission(fragment.requireContext(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                fragment.viewModel.requestInstallSkin()
            }
        }
    }
}
