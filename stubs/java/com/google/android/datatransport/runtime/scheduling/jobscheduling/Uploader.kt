// Stand-in for the data-transport runtime's Uploader that DispatchRunnable action 15 calls: records and logs
// each upload.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.util.Log
import com.google.android.datatransport.runtime.TransportContext
import java.util.Collections

/** Uploads the events queued for a transport context. */
class Uploader {
    /** Each upload made: its context and attempt number, in order. */
    val uploads: MutableList<Pair<TransportContext, Int>> = Collections.synchronizedList(mutableListOf())

    fun upload(context: TransportContext, attempt: Int) {
        Log.i("Uploader", "upload to ${context.backendName} at ${context.priority}, attempt $attempt")
        uploads += context to attempt
    }
}
