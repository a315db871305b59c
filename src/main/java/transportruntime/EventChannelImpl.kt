package transportruntime

import transport.EventChannel

/** The runtime's channel: it knows the context its events are delivered in. */
class EventChannelImpl<T>(val channelContext: ChannelContext) : EventChannel<T>
