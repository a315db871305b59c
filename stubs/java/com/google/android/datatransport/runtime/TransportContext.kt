// Stand-in for the data-transport runtime's TransportContext that DispatchRunnable action 15 uploads.
package com.google.android.datatransport.runtime

import com.google.android.datatransport.Priority

/** Where and how urgently a transport's events are delivered. */
data class TransportContext(val backendName: String, val priority: Priority = Priority.DEFAULT) {
    /** A copy of this context with the given priority. */
    fun withPriority(priority: Priority) = copy(priority = priority)
}
