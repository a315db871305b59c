package base

import androidx.appcompat.app.AppCompatActivity

/** The app's activities: leaving the introduction and finishing with a fade. */
open class BaseActivity : AppCompatActivity() {

    open fun onLeaveIntroduction() {}

    fun finishScreen() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
