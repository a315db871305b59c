// Stand-in for the data-transport runtime (TransportImpl) that DispatchRunnable action 15 calls: holds the uploader.
package transportruntime

/** The process-wide delivery runtime that owns the uploader. */
class DeliveryRuntime private constructor() {
    val uploader = Uploader()

    companion object {
        private val runtime by lazy { DeliveryRuntime() }

        @JvmStatic
        fun getInstance(): DeliveryRuntime = runtime
    }
}
