// Stand-in for BidMachine's repackaged media3 Log (io.bidmachine.media3.common.util.Log): forwards to Logcat.
package io.bidmachine.media3.common.util;

public final class Log {
    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
