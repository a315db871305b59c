// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.m_2 (shrunk): logs the call.
package com.applovin.impl.sdk;

import android.util.Log;

public class m_2 {
    public static void a(m_2 target, Long value) { Log.d("AppLovin", "m_2.a " + value); }
}
