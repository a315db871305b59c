// Stand-in for the Amazon APS SDK's network manager (com.amazon.aps.shared.util.APSNetworkManager): records the call in Logcat.
package com.amazon.aps.shared.util;

import android.util.Log;

public class APSNetworkManager {
    public static void a(APSNetworkManager manager, String a, String b, String c) { Log.d("APS", "APSNetworkManager.a " + a); }
}
