// Stand-in for BidMachine's repackaged media3 MediaSourceEventListener: the dispatcher records the call in Logcat.
package io.bidmachine.media3.exoplayer.source;

import android.util.Log;

public interface MediaSourceEventListener {
    final class EventDispatcher {
        public static void e(EventDispatcher self, MediaSourceEventListener listener, MediaSource.MediaPeriodId period, MediaLoadData data) { Log.d("BidMachine", "MediaSourceEventListener.EventDispatcher.e " + period); }
    }
}
