package app.viewmodel

import android.os.Bundle
import billing.BillingRepository
import org.koin.android.ext.android.get

/** "Yes" in the premium-skin dialog: starts the purchase of the "skin" product. */
class PurchaseSkinListener(private val fragment: LauncherFragment) : (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        fragment.get<BillingRepository>().purchase(fragment.requireActivity(), "skin")
    }
}
