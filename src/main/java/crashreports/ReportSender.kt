package crashreports

import com.google.android.datatransport.Transport

/** Sends crash reports through its transport; DispatchRunnable action 15 forces their upload. */
class ReportSender(val transport: Transport<*>)
