// Stand-in for Vungle SDK internal class com.vungle.ads.a0_2 (shrunk, with nested lambda holder a): logs the call.
package com.vungle.ads;

import android.util.Log;

public class a0_2 {
    public static class a {
        public static void b(a0_2 target, u1_2 error) { Log.d("Vungle", "a0_2.a.b " + error); }
    }
}
