// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.j_2 (shrunk, SDK core): logs the calls.
package com.applovin.impl.sdk;

import android.util.Log;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class j_2 {
    public static void k(j_2 sdk, AppLovinSdkInitializationConfiguration configuration) { Log.d("AppLovin", "j_2.k " + configuration); }

    public static void n(j_2 sdk, String value) { Log.d("AppLovin", "j_2.n " + value); }

    public static void j(j_2 sdk, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) { Log.d("AppLovin", "j_2.j " + listener); }
}
