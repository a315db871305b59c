/*
 * Inflates the purchase layout through data binding and wires its two buttons. The product id
 * passed to purchase is the one MainViewModel looks for to set isPremium.
 */
package mini.moon.iapv4

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import billing.BillingRepository
import iapbinding.ActivityPurchaseBinding
import org.koin.android.ext.android.inject

/** The purchase screen (remove ads): close leaves it, the purchase button starts the "remove_ads" purchase. */
class PurchaseActivity : AppCompatActivity() {
    /**
     * Koin resolves this lazily, on first use.
     */
    private val billingRepository: BillingRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPurchaseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_purchase, null, false)
        setContentView(binding.root)
        binding.btClose.setOnClickListener { finish() }
        binding.btRemoveAds.setOnClickListener { billingRepository.purchase(this, "remove_ads") }
    }
}
