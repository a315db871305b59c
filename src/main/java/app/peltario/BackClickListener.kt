package app.peltario

import androidx.fragment.app.Fragment

// The toolbar's back icon: leaves the screen.
class BackClickListener(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
