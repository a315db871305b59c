package mini.tools.dailyskins.presentation.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingRepository
import kotlinx.coroutines.launch

/** Activity-scoped state shared by the screens of MainActivity. */
class MainViewModel(billingRepository: BillingRepository) : ViewModel() {

    // Premium once the remove-ads product (bought on PurchaseActivity) is among the purchases.
    val isPremium: LiveData<Boolean> = MutableLiveData(false)

    init {
        viewModelScope.launch {
            billingRepository.billingManager.purchasedProductIds.collect {
                (isPremium as MutableLiveData).value = "remove_ads" in it
            }
        }
    }
}
