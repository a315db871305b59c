// Stand-in for a Vungle SDK internal (com.vungle.ads.internal.platform.a_2): records the call in Logcat.
package com.vungle.ads.internal.platform;

import android.util.Log;

public class a_2 {
    public static void a(a_2 self, i0.a_2 value) { Log.d("Vungle", "platform.a_2.a " + value); }
}
