/*
 * Opens a fragment in a bare activity. createIntent records the fragment's class name, and
 * onCreate instantiates it through the fragment factory and fills the content view with it.
 */
package mini.moon.core.presentation.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import base.BaseActivity

/** Hosts the fragment whose class name is in the extra "arg_fragment_class". */
class IntentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra("arg_fragment_class")!!)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {

        fun createIntent(context: Context, fragmentClass: Class<out Fragment>, _showFullScreenAd: Boolean): Intent =
            Intent(context, IntentActivity::class.java)
                .putExtra("arg_fragment_class", fragmentClass.name)
                .putExtra("arg_show_full_screen_ad", _showFullScreenAd)
    }
}
