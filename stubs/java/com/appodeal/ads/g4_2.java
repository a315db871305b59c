// Stand-in for an Appodeal SDK internal (com.appodeal.ads.g4_2, shrunk name): its a_6 records the call in Logcat.
package com.appodeal.ads;

import android.util.Log;

public class g4_2 {
    public final Listener a_6 = new Listener();

    public static class Listener {
        public void g(c3_2 request, u1_2 adObject) { Log.d("Appodeal", "g4_2.Listener.g " + request); }
    }
}
