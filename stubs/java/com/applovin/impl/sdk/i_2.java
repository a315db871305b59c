// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.i_2): records the call in Logcat.
package com.applovin.impl.sdk;

import android.util.Log;

public class i_2 {
    public static void a(i_2 self, String value) { Log.d("AppLovin", "i_2.a " + value); }
}
