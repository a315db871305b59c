// Stand-in for BidMachine's repackaged media3 VideoRendererEventListener (io.bidmachine.media3.exoplayer.video.VideoRendererEventListener): the dispatcher records the call in Logcat.
package io.bidmachine.media3.exoplayer.video;

import android.util.Log;

public interface VideoRendererEventListener {
    final class EventDispatcher {
        public static void i(EventDispatcher self, io.bidmachine.media3.exoplayer.DecoderCounters counters) { Log.d("BidMachine", "VideoRendererEventListener.EventDispatcher.i " + counters); }
    }
}
