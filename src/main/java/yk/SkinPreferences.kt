package yk

import android.content.Context
import android.content.SharedPreferences

class SkinPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("skin_preferences", Context.MODE_PRIVATE)

    /** The highest skin id seen so far; 0 when none is stored. */
    fun latestId(): Long = preferences.getLong("pref_latest_id", 0L)
}
