// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.l_2 (shrunk): logs the call.
package com.applovin.impl.sdk;

import android.content.Context;
import android.util.Log;

public class l_2 {
    public static void b(l_2 target, com.applovin.impl.sdk.ad.b_2 ad, Context context) { Log.d("AppLovin", "l_2.b " + ad); }
}
