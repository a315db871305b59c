package mini.tools.dailyskins.presentation.ui.main

import android.os.Bundle

import androidx.fragment.app.Fragment

import base.BaseActivity
import home.HomeFragment

/** Hosts the home screen and the screens opened from it, one at a time, with a back stack. */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, HomeFragment()).commit()
        }
    }

    fun navigate(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }
}
