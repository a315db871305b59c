package io.bidmachine.media3.exoplayer.video

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

import app.viewmodel.LauncherFragment
import app.viewmodel.RewardCallback
import home.HomeFragment

/**
 * The app's activity-result callbacks. op 1: the search text edited in
 * CommonEditTextActivity goes into the home search box and is searched; op 2: a completed reward grants it.
 */
class b_2(private val owner: Fragment, private val op: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        when (op) {
            1 -> (owner as HomeFragment).run {
                binding!!.tvSearch.text = result.data?.getCharSequenceExtra("arg_input")
                searchSkins()
            }
            2 -> RewardCallback(owner as LauncherFragment)()
        }
    }
}
