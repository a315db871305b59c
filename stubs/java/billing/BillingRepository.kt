// Stand-in for the app's billing back end (Google Play Billing behind billing.BillingRepository), which can't be
// had here: it answers unpaid. A purchase request is only recorded; only a test's own call to completePurchase
// marks a product bought.
package billing

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

class BillingRepository {

    class BillingManager {
        val purchasedProductIds = MutableStateFlow<List<String>>(emptyList())
    }

    val billingManager = BillingManager()

    /** Product ids whose purchase flow was started (recorded, never completed). */
    val purchaseRequests = mutableListOf<String>()

    fun isPurchasable(productId: String): Flow<Boolean> = flowOf(true)

    fun productInfo(productId: String): Flow<String> = flowOf("$productId: 0.99 USD")

    fun purchase(activity: Activity, productId: String) {
        purchaseRequests += productId
    }

    /** Test hook: the store reports [productId] bought. */
    fun completePurchase(productId: String) {
        billingManager.purchasedProductIds.value = billingManager.purchasedProductIds.value + productId
    }
}
