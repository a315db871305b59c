// Stand-in for InMobi SDK internal class com.inmobi.media.kd_2 (shrunk): logs the call.
package com.inmobi.media;

import android.util.Log;

public class kd_2 {
    public static void a(kd_2 target, Object value) { Log.d("InMobi", "kd_2.a " + value); }
}
