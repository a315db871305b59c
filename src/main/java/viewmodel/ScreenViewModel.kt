package viewmodel

import androidx.lifecycle.y0_2

/**
 * Declares no state or behavior beyond what y0_2 provides.
 */
class ScreenViewModel : y0_2() {
}
