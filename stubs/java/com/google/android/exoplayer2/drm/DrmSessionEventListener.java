// Stand-in for ExoPlayer 2's DrmSessionEventListener and its EventDispatcher (shrunk static lambda bodies): logs the calls.
package com.google.android.exoplayer2.drm;

import android.util.Log;

public interface DrmSessionEventListener {
    class EventDispatcher {
        public static void f(EventDispatcher dispatcher, DrmSessionEventListener listener) { Log.d("ExoPlayer", "DrmSessionEventListener.EventDispatcher.f " + listener); }

        public static void a(EventDispatcher dispatcher, DrmSessionEventListener listener) { Log.d("ExoPlayer", "DrmSessionEventListener.EventDispatcher.a " + listener); }
    }
}
