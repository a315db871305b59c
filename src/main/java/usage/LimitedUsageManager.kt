package usage

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import fi.RemoteConfig

/** Amounts of one limited feature: downloads at first, and added by a reward. */
data class UsageLimit(val initialAmount: Int?, val rewardAmount: Int?)

/**
 * The download quota: the remaining amount lives in the preference "pref_download_remain_amount";
 * each install or gallery save takes one, a granted reward adds some.
 */
class LimitedUsageManager(context: Context, val remoteConfig: RemoteConfig) {

    class Preferences(private val preferences: SharedPreferences) {
        fun sharedPreferences(): SharedPreferences = preferences
    }

    private val preferences = Preferences(context.getSharedPreferences("limited_usage", Context.MODE_PRIVATE))

    val limits: Map<String, UsageLimit> = mapOf("download" to UsageLimit(initialAmount = 3, rewardAmount = 3))

    fun isLimitEnabled(): Boolean = true

    fun preferences(): Preferences = preferences

    /** Takes one from [remaining] when any is left (or the limit is off); false when none is left. */
    fun tryConsume(remaining: MutableLiveData<Int>): Boolean {
        if (!isLimitEnabled()) return true
        val amount = remaining.value ?: 0
        if (amount <= 0) return false
        store(remaining, amount - 1)
        return true
    }

    /** Adds a granted reward to [remaining]. */
    fun addReward(remaining: MutableLiveData<Int>, amount: Int) = store(remaining, (remaining.value ?: 0) + amount)

    private fun store(remaining: MutableLiveData<Int>, amount: Int) {
        preferences.sharedPreferences().edit().putInt("pref_download_remain_amount", amount).apply()
        remaining.value = amount
    }
}
