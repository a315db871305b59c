package popup

import androidx.lifecycle.ViewModel

/** View model behind MenuOwner's popup menu. */
class MenuViewModel : ViewModel()
