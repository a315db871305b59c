package app.viewmodel

import action.SkinAction
import android.widget.Toast
import mini.tools.dailyskins.R
import org.koin.android.ext.android.get
import usage.LimitedUsageManager

/**
 * A granted reward: adds the reward amount to the remaining downloads and says so; a reward that
 * answers a hit limit then replays the action the user asked for.
 */
class RewardCallback(private val fragment: LauncherFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val amount = viewModel.rewardAmount
        fragment.get<LimitedUsageManager>().addReward(viewModel.remainingAmount, amount)
        val message = if (amount > 1) R.string.dls_reward_amount_received_message_plural
        else R.string.dls_reward_amount_received_message_singular
        Toast.makeText(fragment.requireContext(), fragment.getString(message, amount), Toast.LENGTH_SHORT).show()
        if (viewModel.limitExceeded.getAndSet(false)) when (viewModel.pendingAction) {
            SkinAction.INSTALL -> viewModel.requestInstallSkin()
            SkinAction.GALLERY -> viewModel.requestSaveToGallery()
            else -> Unit
        }
    }
}
