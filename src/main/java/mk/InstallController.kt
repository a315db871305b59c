package mk

import androidx.lifecycle.ViewModel

/** The install screen's controller view model, handed out by `FeatureHandler.getInstallController()`. */
class InstallController : ViewModel()
