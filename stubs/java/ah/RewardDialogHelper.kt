// Stand-in for the publisher's rewarded-ad dialog (mini.moon ads module, not served): shows nothing and grants
// nothing by itself; it keeps the reward callback so that only a test's own call (pendingReward?.invoke()) grants it.
package ah

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import mini.moon.ads.rewarded.model.MiniRewardRequest

object RewardDialogHelper {
    @JvmStatic
    var pendingReward: (() -> Unit)? = null

    @JvmStatic
    fun show(
        ctx: Context,
        fm: FragmentManager,
        owner: LifecycleOwner,
        request: MiniRewardRequest,
        launcher: ActivityResultLauncher<Intent>,
        callback: () -> Unit
    ) {
        pendingReward = callback
    }
}
