// Stand-in for the AppLovin SDK's internal logger (com.applovin.impl.sdk.n_2, shrunk name): forwards to Logcat.
package com.applovin.impl.sdk;

import android.util.Log;

public class n_2 {
    public void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
