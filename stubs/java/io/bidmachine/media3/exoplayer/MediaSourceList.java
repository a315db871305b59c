// Stand-in for BidMachine's bundled media3 MediaSourceList with its nested class a_2 (shrunk static lambda bodies): logs the calls.
package io.bidmachine.media3.exoplayer;

import android.util.Log;
import android.util.Pair;

import io.bidmachine.media3.exoplayer.source.MediaLoadData;

public class MediaSourceList {
    public static class a_2 {
        public static void f(a_2 target, Pair<?, ?> period, MediaLoadData data) { Log.d("BidMachine", "MediaSourceList.a_2.f " + period); }

        public static void e(a_2 target, Pair<?, ?> period, io.bidmachine.media3.exoplayer.source.LoadEventInfo info, MediaLoadData data) { Log.d("BidMachine", "MediaSourceList.a_2.e " + period); }
    }
}
