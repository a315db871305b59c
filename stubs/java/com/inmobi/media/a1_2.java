// Stand-in for an InMobi SDK internal (com.inmobi.media.a1_2): records the call in Logcat.
package com.inmobi.media;

import android.util.Log;

public class a1_2 {
    public static void b(g_2 target, String value) { Log.d("InMobi", "a1_2.b " + value); }
}
