// Stand-in for the data-transport runtime (TransportImpl) that DispatchRunnable action 15 calls: a channel's context.
package transportruntime

import transport.DeliveryPriority

/** Where and how urgently a channel's events are delivered. */
data class ChannelContext(val backendName: String, val priority: DeliveryPriority = DeliveryPriority.DEFAULT) {
    /** A copy of this context with the given priority. */
    fun withPriority(priority: DeliveryPriority) = copy(priority = priority)
}
