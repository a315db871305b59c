package transport

/** A channel that carries events of type T to a delivery backend. */
interface EventChannel<T>
