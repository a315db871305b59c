// Stand-in for BidMachine's repackaged media3 NetworkTypeObserver: records the call in Logcat.
package io.bidmachine.media3.common.util;

import android.util.Log;

public class NetworkTypeObserver {
    public interface Listener {
    }

    public static void a(NetworkTypeObserver self, Listener listener) { Log.d("BidMachine", "NetworkTypeObserver.a " + listener); }
}
