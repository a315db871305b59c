// Stand-in for ExoPlayer 2's DefaultAudioSink (shrunk static lambda body a: release the track, then
// open the condition variable): logs and opens the condition variable.
package com.google.android.exoplayer2.audio;

import android.media.AudioTrack;
import android.util.Log;

import com.google.android.exoplayer2.util.ConditionVariable;

public class DefaultAudioSink {
    public static void a(AudioTrack track, ConditionVariable released) {
        Log.d("ExoPlayer", "DefaultAudioSink.a " + track);
        if (released != null) released.open();
    }
}
