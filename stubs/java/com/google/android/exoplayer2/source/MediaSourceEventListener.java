// Stand-in for ExoPlayer 2's MediaSourceEventListener (com.google.android.exoplayer2.source): the dispatcher records the call in Logcat.
package com.google.android.exoplayer2.source;

import android.util.Log;

public interface MediaSourceEventListener {
    final class EventDispatcher {
        public static void f(EventDispatcher self, MediaSourceEventListener listener, LoadEventInfo info, MediaLoadData data) { Log.d("ExoPlayer", "MediaSourceEventListener.EventDispatcher.f " + info); }
    }
}
