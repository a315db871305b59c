// Stand-in for an InMobi SDK internal (com.inmobi.media.b7_2): records the call in Logcat.
package com.inmobi.media;

import android.util.Log;
import android.content.Context;

public class b7_2 {
    public static void a(b7_2 self, Context context) { Log.d("InMobi", "b7_2.a " + context); }
}
