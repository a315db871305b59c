// Stand-in for the data-transport API's Priority that DispatchRunnable action 15 raises: the values it uses.
package com.google.android.datatransport

/** How urgently queued events are delivered. */
enum class Priority { DEFAULT, HIGHEST }
