// Stand-in for AppLovin SDK internal AppLovinAdServiceImpl (shrunk static lambda body b): logs the call.
package com.applovin.impl.sdk;

import android.util.Log;

import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    public static void b(AppLovinAdServiceImpl service, AppLovinError error, AppLovinAdLoadListener listener) { Log.d("AppLovin", "AppLovinAdServiceImpl.b " + error); }
}
