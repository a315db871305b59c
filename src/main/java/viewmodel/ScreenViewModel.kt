package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Declares no state or behavior beyond what ViewModel provides.
 */
class ScreenViewModel : ViewModel() {
}
