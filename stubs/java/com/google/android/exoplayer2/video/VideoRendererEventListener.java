// Stand-in for ExoPlayer 2's VideoRendererEventListener and its EventDispatcher (shrunk static lambda bodies): logs the calls.
package com.google.android.exoplayer2.video;

import android.util.Log;

public interface VideoRendererEventListener {
    class EventDispatcher {
        public static void f(EventDispatcher dispatcher, VideoSize size) { Log.d("ExoPlayer", "VideoRendererEventListener.EventDispatcher.f " + size); }

        public static void b(EventDispatcher dispatcher, Exception error) { Log.d("ExoPlayer", "VideoRendererEventListener.EventDispatcher.b " + error); }

        public static void c(EventDispatcher dispatcher, com.google.android.exoplayer2.decoder.DecoderCounters counters) { Log.d("ExoPlayer", "VideoRendererEventListener.EventDispatcher.c " + counters); }
    }
}
