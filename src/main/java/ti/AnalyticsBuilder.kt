package ti

import analytics.Analytics
import analytics.AnalyticsFactory
import android.content.Context

/** The launcher screen's names for the analytics facade in package `analytics`. */
class AnalyticsBuilder(private val context: Context) {
    fun build(): Analytics = AnalyticsFactory(context).create()
}

typealias EventLogger = analytics.EventLogger
