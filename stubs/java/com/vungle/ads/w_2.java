// Stand-in for Vungle SDK internal class com.vungle.ads.w_2 (shrunk): logs the call.
package com.vungle.ads;

import android.util.Log;

public class w_2 {
    public static void a(w_2 target, u1_2 error) { Log.d("Vungle", "w_2.a " + error); }
}
