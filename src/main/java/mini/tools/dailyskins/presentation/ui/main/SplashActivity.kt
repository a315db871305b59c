/*
 * Reads the introduction flag once in onCreate and either forwards to MainActivity or shows
 * IntroductionFragment in the content view.
 */
package mini.tools.dailyskins.presentation.ui.main

import android.content.Intent
import android.os.Bundle

import base.BaseActivity
import introduction.IntroductionFragment
import repository.MarketingRepo

import org.koin.android.ext.android.inject

/** Launcher: the introduction until it has been shown once, then straight to the main screen. */
class SplashActivity : BaseActivity() {

    private val marketingRepo: MarketingRepo by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (marketingRepo.isIntroductionShown()) {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing keeps the splash off the back stack, so pressing back from MainActivity
            // does not return here.
            finish()
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, IntroductionFragment()).commit()
        }
    }
}
