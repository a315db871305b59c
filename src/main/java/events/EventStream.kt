package events

import event.LiveEvent

/** A [LiveEvent] that any thread may emit to (the value reaches observers on the main thread). */
class EventStream<T> : LiveEvent<T>() {
    fun emit(value: T) = postValue(value)
}
