package transport

/** How urgently queued events are delivered. */
enum class DeliveryPriority { DEFAULT, HIGHEST }
