package mini.tools.dailyskins.presentation.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Activity-scoped state shared by the screens of MainActivity. */
class MainViewModel : ViewModel() {

    // Billing answers unpaid, so nobody is premium.
    val isPremium: LiveData<Boolean> = MutableLiveData(false)
}
