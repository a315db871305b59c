// Stand-in for the data-transport runtime (TransportImpl) that DispatchRunnable action 15 calls: a channel with its context.
package transportruntime

import transport.EventChannel

/** The runtime's channel: it knows the context its events are delivered in. */
class EventChannelImpl<T>(val channelContext: ChannelContext) : EventChannel<T>
