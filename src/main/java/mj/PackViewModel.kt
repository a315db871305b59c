package mj

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether the reward dialog loads its ad from the server (`loadServer`); off here. */
class PackViewModel : ViewModel() {
    val loadServer: LiveData<Boolean> = MutableLiveData(false)
}
