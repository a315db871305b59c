// Stand-in for ExoPlayer 2's AudioRendererEventListener (com.google.android.exoplayer2.audio.AudioRendererEventListener): the dispatcher records the call in Logcat.
package com.google.android.exoplayer2.audio;

import android.util.Log;

public interface AudioRendererEventListener {
    final class EventDispatcher {
        public static void i(EventDispatcher self, com.google.android.exoplayer2.decoder.DecoderCounters counters) { Log.d("ExoPlayer", "AudioRendererEventListener.EventDispatcher.i " + counters); }
    }
}
