/*
 * Confirms an uninstall for the detail fragment's current skin. It asks the view state to
 * uninstall, then logs "uninstall_yes" with the skin's parameters and screen "detail".
 */
package app.peltario

import android.os.Bundle
import com.applovin.exoplayer2.common.base.e_2

class UninstallConfirmAction(
    private val detailFragment: PeltaRioFragment
) : () -> Unit {
    override fun invoke() {
        // The skin is read once, so the uninstall and the log use the same value; with no skin
        // loaded, nothing happens.
        detailFragment.viewModel.skin.value?.let { skin ->
            detailFragment.viewModel.uninstallSkin()
            val params = skin.toEventParams().apply {
                this["screen"] = "detail"
            }
            val bundle = Bundle()
            params.forEach { (key, value) -> bundle.putString(key, value) }
            e_2.w(detailFragment.requireContext())
                .eventLogger()
                .logEvent(bundle, "uninstall_yes")
        }
    }
}
