// Stand-in for InMobi SDK internal class com.inmobi.ads.controllers.b_2 (shrunk): logs the calls.
package com.inmobi.ads.controllers;

import android.util.Log;

import com.inmobi.ads.AdMetaInfo;

public class b_2 {
    public static void a(b_2 controller, AdMetaInfo info) { Log.d("InMobi", "b_2.a " + info); }

    public static void b(b_2 controller, AdMetaInfo info) { Log.d("InMobi", "b_2.b " + info); }
}
