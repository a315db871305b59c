package ek

import mk.InstallController
import rj.PermissionState

/** What a screen with install features hands to its host. */
interface FeatureHandler {
    fun getRewardManagerState(): PermissionState
    fun getInstallController(): InstallController
    fun getSuccessMessageRes(): Int?
}
