package menu

import androidx.lifecycle.ViewModel

/** View model behind MenuOwner's menu actions. */
class ActionViewModel : ViewModel()
