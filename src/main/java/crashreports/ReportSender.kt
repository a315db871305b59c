package crashreports

import transport.EventChannel

/** Sends crash reports through its transport; DispatchRunnable action 15 forces their upload. */
class ReportSender(val transport: EventChannel<*>)
