// Stand-in for InMobi SDK internal class com.inmobi.media.s0_2 (shrunk): logs the call.
package com.inmobi.media;

import android.app.ApplicationExitInfo;
import android.util.Log;

public class s0_2 {
    public static void a(s0_2 target, ApplicationExitInfo info) { Log.d("InMobi", "s0_2.a " + info); }
}
