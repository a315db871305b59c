// Stand-in for the data-transport API's Transport that DispatchRunnable action 15 checks: the type only.
package com.google.android.datatransport

/** A transport that carries events of type T to a delivery backend. */
interface Transport<T>
