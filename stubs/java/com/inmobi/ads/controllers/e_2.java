// Stand-in for InMobi SDK internal class com.inmobi.ads.controllers.e_2 (shrunk): logs the calls.
package com.inmobi.ads.controllers;

import android.util.Log;

import java.util.Map;

public class e_2 {
    public static void l(e_2 controller) { Log.d("InMobi", "e_2.l"); }

    public static void m(e_2 controller) { Log.d("InMobi", "e_2.m"); }

    public static void p(e_2 controller, Map<?, ?> values) { Log.d("InMobi", "e_2.p " + values); }

    public static void q(e_2 controller, byte[] data) { Log.d("InMobi", "e_2.q " + (data == null ? null : data.length)); }

    public static void s(e_2 controller, com.inmobi.media.zc_2 event) { Log.d("InMobi", "e_2.s " + event); }
}
