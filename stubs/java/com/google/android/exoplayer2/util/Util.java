// Stand-in for ExoPlayer 2's Util (shrunk static lambda body c: run the runnable, then complete the
// future with the value): runs the runnable.
package com.google.android.exoplayer2.util;

import android.util.Log;

import b7.l_2;
import b7.p_2;

public class Util {
    public static void c(p_2 future, Runnable runnable, Object value) {
        Log.d("ExoPlayer", "Util.c " + value);
        runnable.run();
    }

    public static void a(p_2 output, l_2 input) { Log.d("ExoPlayer", "Util.a " + output); }
}
