// Stand-in for the data-transport runtime (TransportImpl) that DispatchRunnable action 15 calls: the priority type only.
package transport

/** How urgently queued events are delivered. */
enum class DeliveryPriority { DEFAULT, HIGHEST }
