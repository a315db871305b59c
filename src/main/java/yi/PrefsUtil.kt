package yi

import yk.SkinPreferences

object PrefsUtil {
    /** The stored value, 0 when missing. */
    @JvmStatic
    fun getLong(prefs: SkinPreferences, key: String): Long = prefs.preferences.getLong(key, 0L)
}
