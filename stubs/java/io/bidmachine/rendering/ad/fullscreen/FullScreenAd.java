// Stand-in for BidMachine's rendering library full-screen ad (io.bidmachine.rendering.ad.fullscreen.FullScreenAd): records the call in Logcat.
package io.bidmachine.rendering.ad.fullscreen;

import android.util.Log;
import io.bidmachine.rendering.model.Error;

public class FullScreenAd {
    public static void b(FullScreenAd self, Error error) { Log.d("BidMachine", "FullScreenAd.b " + error); }
}
