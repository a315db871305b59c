// Stand-in for InMobi SDK internal ad controller com.inmobi.ads.controllers.a_2 (shrunk static lambda
// bodies and its lambda class f): logs the calls.
package com.inmobi.ads.controllers;

import android.util.Log;

import com.inmobi.media.ib_2;

public class a_2 {
    // The caller passes kotlin.jvm.functions types, which Kotlin keeps apart from Java-declared function parameters.
    public static void a(a_2 controller, Object onSuccess, Object onFailure) { Log.d("InMobi", "a_2.a"); }

    public static void b(a_2 controller, ib_2 value) { Log.d("InMobi", "a_2.b " + value); }

    public static void d(a_2 controller) { Log.d("InMobi", "a_2.d"); }

    public static class f {
        public static void a(a_2 controller) { Log.d("InMobi", "a_2.f.a"); }
    }
}
