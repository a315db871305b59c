// Stand-in for Appodeal's AdMob adapter UnifiedAdmobNetwork (shrunk static lambda body a: AdMob
// initialization finished): tells the listener.
package com.appodeal.ads.adapters.admob.unified;

import com.appodeal.ads.AdNetworkInitializationListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class UnifiedAdmobNetwork {
    public static void a(AdNetworkInitializationListener listener, InitializationStatus status) {
        listener.onInitializationFinished();
    }
}
