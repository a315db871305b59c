// Stand-in for AppLovin SDK internal class com.applovin.impl.gc_2 (shrunk): logs the call.
package com.applovin.impl;

import android.util.Log;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public class gc_2 {
    public static void L(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view) { Log.d("AppLovin", "gc_2.L " + ad); }
}
