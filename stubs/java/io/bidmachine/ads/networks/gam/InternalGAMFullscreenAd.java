// Stand-in for BidMachine's GAM adapter InternalGAMFullscreenAd (shrunk static lambda body c): logs the call, shows nothing.
package io.bidmachine.ads.networks.gam;

import android.app.Activity;
import android.util.Log;

public class InternalGAMFullscreenAd {
    public static void c(InternalGAMFullscreenAd ad, Activity activity, InternalGAMFullscreenAdPresentListener listener) { Log.d("BidMachine", "InternalGAMFullscreenAd.c"); }
}
