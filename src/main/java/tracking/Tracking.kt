/*
 * Forwards errors, screen views and events to EventLogger with the given Context.
 */
package tracking

import analytics.EventLogger
import analytics.toBundle
import android.content.Context
import android.os.Bundle

fun Context.logException(name: String, e: Throwable, extras: Map<String, String>?) {
    // Null extras pass a null Bundle rather than an empty one.
    EventLogger.logError(this, name, e, extras?.toBundle())
}

object ScreenTracker {
    fun trackScreen(ctx: Context, name: String) = EventLogger.logScreenView(ctx, name)

    fun trackEvent(ctx: Context, name: String, params: Bundle?) = EventLogger.logEvent(ctx, name, params)
}
