package com.my.target

import guide.HelpGuideFragment
import home.HomeFragment
import mini.tools.dailyskins.presentation.ui.main.MainActivity

/** The app's callback: op 27 = after the full_utility interstitial, open the help guide menu. */
class rb_2(private val fragment: HomeFragment, private val op: Int) : () -> Unit {

    override fun invoke() {
        when (op) {
            27 -> (fragment.requireActivity() as MainActivity).navigate(HelpGuideFragment())
        }
    }
}
