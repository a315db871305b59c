/*
 * Logs an "uninstall_no" event with the detail fragment's current skin parameters, tagged with
 * screen "detail"; as a () -> Unit it serves as a no-argument callback.
 */
package app.peltario

import android.os.Bundle
import com.applovin.exoplayer2.common.base.e_2

class UninstallCancelAction(
    private val detailFragment: PeltaRioFragment
) : () -> Unit {
    override fun invoke() {
        val params = detailFragment.viewModel.skin.value?.toEventParams()?.apply {
            this["screen"] = "detail"
        }
        val bundle = Bundle()
        // With no skin loaded, the event is logged with an empty bundle.
        params?.forEach { (key, value) -> bundle.putString(key, value) }
        e_2.w(detailFragment.requireContext())
            .eventLogger()
            .logEvent(bundle, "uninstall_no")
    }
}
