// Stand-in for BidMachine's repackaged media3 AdsMediaSource and its nested c_2: records the call in Logcat.
package io.bidmachine.media3.exoplayer.source.ads;

import android.util.Log;
import io.bidmachine.media3.common.AdPlaybackState;

public class AdsMediaSource {
    public static class c_2 {
        public static void a(c_2 self, AdPlaybackState state) { Log.d("BidMachine", "AdsMediaSource.c_2.a " + state); }
    }
}
