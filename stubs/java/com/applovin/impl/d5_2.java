// Stand-in for AppLovin SDK internal class com.applovin.impl.d5_2 (shrunk): logs the calls.
package com.applovin.impl;

import android.util.Log;

public class d5_2 {
    public static void a(d5_2 target, com.applovin.impl.sdk.ad.b_2 ad, androidx.browser.customtabs.m_2 session) { Log.d("AppLovin", "d5_2.a " + ad); }

    public static void b(d5_2 target, com.applovin.impl.adview.a_2 ad, android.app.Activity activity, String url) { Log.d("AppLovin", "d5_2.b " + url); }
}
