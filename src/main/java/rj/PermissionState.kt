package rj

/** Which success message style the install screen shows: the primary one. */
class PermissionState {
    fun isPrimarySuccessEnabled(): Boolean = true
    fun isSecondarySuccessEnabled(): Boolean = false
}
