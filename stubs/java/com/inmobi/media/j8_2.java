// Stand-in for an InMobi SDK internal (com.inmobi.media.j8_2): records the call in Logcat.
package com.inmobi.media;

import android.util.Log;

public class j8_2 {
    public static void a(Object value, j8_2 self) { Log.d("InMobi", "j8_2.a " + value); }
}
