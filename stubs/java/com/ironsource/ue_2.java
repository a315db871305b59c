// Stand-in for IronSource SDK internal class com.ironsource.ue_2 (shrunk): logs the call.
package com.ironsource;

import android.util.Log;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class ue_2 {
    public static void P(ue_2 target, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) { Log.d("IronSource", "ue_2.P " + data); }
}
