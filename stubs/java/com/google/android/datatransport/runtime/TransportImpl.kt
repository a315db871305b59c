// Stand-in for the data-transport runtime's TransportImpl that DispatchRunnable action 15 reads: a transport
// with its context.
package com.google.android.datatransport.runtime

import com.google.android.datatransport.Transport

/** The runtime's transport: it knows the context its events are delivered in. */
class TransportImpl<T>(val transportContext: TransportContext) : Transport<T>
