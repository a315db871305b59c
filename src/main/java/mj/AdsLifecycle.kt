package mj

import android.content.Intent
import android.view.View
import extensions.setSingleClickListener
import mini.moon.iapv4.PurchaseActivity

/** A screen with ads: its pack view model and the "remove ads" button, which opens the purchase screen. */
interface AdsLifecycle {
    fun getPackViewModel(): PackViewModel
    fun getRemoveAdsButton(): View

    fun setupRemoveAdsButton() {
        getRemoveAdsButton().setSingleClickListener { context.startActivity(Intent(context, PurchaseActivity::class.java)) }
    }
}
