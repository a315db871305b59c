// Stand-in for InMobi SDK internal class com.inmobi.media.b8_2 (shrunk): logs the call.
package com.inmobi.media;

import android.util.Log;

public class b8_2 {
    public static void a(b8_2 target, ie_2 value) { Log.d("InMobi", "b8_2.a " + value); }
}
