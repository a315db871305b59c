// Stand-in for IronSource SDK's LevelPlayNativeAd (shrunk static lambda body e): logs the call.
package com.ironsource.mediationsdk.ads.nativead;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public static void e(LevelPlayNativeAd ad, IronSourceError error) { Log.d("IronSource", "LevelPlayNativeAd.e " + error); }
}
