package com.my.target

import home.HomeFragment
import mini.tools.dailyskins.presentation.ui.main.MainActivity
import ui.skins.SkinsFragment

/** The app's callback: op 20 = after the full_skins interstitial, list the skins matching [query]. */
class ob_2(private val op: Int, private val fragment: HomeFragment, private val query: String) : () -> Unit {

    override fun invoke() {
        when (op) {
            20 -> (fragment.requireActivity() as MainActivity)
                .navigate(SkinsFragment.newInstance(type = "search", category = query, title = query))
        }
    }
}
