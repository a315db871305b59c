package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * The app's event tracker. Events go to Logcat only (the analytics back end is not on this
 * machine); each accessor name the screens use returns this same tracker.
 */
class Analytics(private val context: Context) {

    fun logEvent(bundle: Bundle, name: String) {
        EventLogger.logEvent(context, name, bundle)
    }

    fun tracker(): Analytics = this

    fun getTracker(): Analytics = this

    fun getAnalytics(): Analytics = this

    fun eventLogger(): Analytics = this
}

class AnalyticsFactory(private val context: Context) {
    fun create(): Analytics = Analytics(context)
}

/** The one logging back end: event name, parameters, screen views and errors to Logcat. */
object EventLogger {
    private const val TAG = "Analytics"

    @JvmStatic
    fun logEvent(ctx: Context, name: String, params: Bundle?) {
        Log.d(TAG, "event $name ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}")
    }

    @JvmStatic
    fun logScreenView(ctx: Context, screen: String) {
        Log.d(TAG, "screen_view $screen")
    }

    @JvmStatic
    fun logError(ctx: Context, name: String, e: Throwable, params: Bundle?) {
        Log.e(TAG, "error $name ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}", e)
    }
}

fun Context.log(name: String, extras: Map<String, String>? = null) {
    EventLogger.logEvent(this, name, extras?.toBundle())
}

fun Context.logError(name: String, e: Throwable, extras: Map<String, String>?) {
    EventLogger.logError(this, name, e, extras?.toBundle())
}

internal fun Map<String, String>.toBundle() = Bundle().also { bundle -> forEach { (k, v) -> bundle.putString(k, v) } }
