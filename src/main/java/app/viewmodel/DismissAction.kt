package app.viewmodel

/** The dialog's negative button: the dialog closes itself, nothing else happens. */
class DismissAction(private val fragment: LauncherFragment) : () -> Unit {
    override fun invoke() = Unit
}
