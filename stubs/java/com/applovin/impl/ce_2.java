// Stand-in for an AppLovin SDK internal (com.applovin.impl.ce_2 and its nested a_2, shrunk names): records the call in Logcat.
package com.applovin.impl;

import android.util.Log;

public class ce_2 {
    public static class a_2 {
        public static void b(a_2 self, ce_2 response, nc_2 request, ud_2 listener) { Log.d("AppLovin", "ce_2.a_2.b " + request); }
    }
}
