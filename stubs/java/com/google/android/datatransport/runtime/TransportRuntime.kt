// Stand-in for the data-transport runtime's TransportRuntime that DispatchRunnable action 15 calls: holds the
// uploader.
package com.google.android.datatransport.runtime

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader

/** The process-wide delivery runtime that owns the uploader. */
class TransportRuntime private constructor() {
    val uploader = Uploader()

    companion object {
        private val runtime by lazy { TransportRuntime() }

        @JvmStatic
        fun getInstance(): TransportRuntime = runtime
    }
}
