package com.vungle.ads

import introduction.IntroductionFragment

/** The app's callback: op 20 = after the full_home interstitial, open the main screen. */
class s_2(private val fragment: IntroductionFragment, private val op: Int) : () -> Unit {

    override fun invoke() {
        when (op) {
            20 -> fragment.openMainScreen()
        }
    }
}
