// Stand-in for InMobi SDK internal class com.inmobi.media.g6_2 (shrunk): logs the call.
package com.inmobi.media;

import android.util.Log;

public class g6_2 {
    public static void a(g6_2 target, String value) { Log.d("InMobi", "g6_2.a " + value); }
}
