package app.viewmodel

import android.content.Intent
import android.content.IntentSender

object ChooserHelper {
    /** Puts the chooser title on the shared intent. */
    fun setChooserExtras(intent: Intent, title: String, sender: IntentSender) {
        intent.putExtra(Intent.EXTRA_TITLE, title)
    }
}
