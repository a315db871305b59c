package app.peltario

// The toolbar's back icon: leaves the detail screen.
class BackClickListener(private val fragment: PeltaRioFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
