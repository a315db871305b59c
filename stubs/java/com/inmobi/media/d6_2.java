// Stand-in for InMobi SDK internal class com.inmobi.media.d6_2 (shrunk): logs the call.
package com.inmobi.media;

import android.content.Context;
import android.util.Log;

public class d6_2 {
    public static void a(d6_2 target, ib_2 value, Context context) { Log.d("InMobi", "d6_2.a " + value); }
}
