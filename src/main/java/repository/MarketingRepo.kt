/*
 * Persists, in the private marketing preferences, whether the introduction was shown. apply writes
 * asynchronously, and reads default to false.
 */
package repository

import android.content.Context

class MarketingRepo(context: Context) {
    private val preferences = context.getSharedPreferences("marketing", Context.MODE_PRIVATE)

    fun markIntroductionShown() {
        preferences.edit().putBoolean("pref_introduction_shown", true).apply()
    }

    fun isIntroductionShown(): Boolean = preferences.getBoolean("pref_introduction_shown", false)
}
