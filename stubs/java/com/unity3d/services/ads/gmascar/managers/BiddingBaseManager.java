// Stand-in for Unity Ads' GMA bidding manager (com.unity3d.services.ads.gmascar.managers.BiddingBaseManager): records the call in Logcat.
package com.unity3d.services.ads.gmascar.managers;

import android.util.Log;

public class BiddingBaseManager {
    public static void b(BiddingBaseManager self, String token) { Log.d("Unity", "BiddingBaseManager.b " + token); }
}
