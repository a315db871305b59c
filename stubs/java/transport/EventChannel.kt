// Stand-in for the data-transport runtime (TransportImpl) that DispatchRunnable action 15 calls: the channel type only.
package transport

/** A channel that carries events of type T to a delivery backend. */
interface EventChannel<T>
