// Stand-in for the data-transport runtime (TransportImpl) that DispatchRunnable action 15 calls: records and logs each upload.
package transportruntime

import android.util.Log
import java.util.Collections

/** Uploads the events queued for a channel context. */
class Uploader {
    /** Each upload made: its context and attempt number, in order. */
    val uploads: MutableList<Pair<ChannelContext, Int>> = Collections.synchronizedList(mutableListOf())

    fun upload(context: ChannelContext, attempt: Int) {
        Log.i("Uploader", "upload to ${context.backendName} at ${context.priority}, attempt $attempt")
        uploads += context to attempt
    }
}
