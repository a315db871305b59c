package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.LiveEvent

/** Loading and error state shared by the app's view models; the base fragments observe [loading]. */
open class BaseViewModel : ViewModel() {
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    // Each error is shown once, not again to a view that is built later.
    val error: MutableLiveData<Throwable?> = LiveEvent()

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    /** Ends loading and shows the last recorded error (a generic one when none was recorded). */
    fun showError() {
        loading.value = false
        error.value = error.value ?: IllegalStateException("error")
    }

    fun recordError(e: Throwable) {
        error.value = e
    }
}
