// Stand-in for InMobi SDK internal class a_2$f (a lambda class of the ad controller a_2, shrunk): logs the call.
package com.inmobi.ads.controllers;

import android.util.Log;

public class a_2$f {
    public static void a(a_2 controller) { Log.d("InMobi", "a_2$f.a"); }
}
