// Stand-in for Vungle SDK internal loader com.vungle.ads.internal.load.d_2 (shrunk, with nested lambda holder a): logs the call.
package com.vungle.ads.internal.load;

import android.util.Log;

public class d_2 {
    public static class a {
        public static void b(d_2 loader, z9.k_2 call, com.vungle.ads.internal.network.d_2 response) { Log.d("Vungle", "load.d_2.a.b " + response); }
    }
}
