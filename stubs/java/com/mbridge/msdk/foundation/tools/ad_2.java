// Stand-in for the Mintegral SDK's logger (com.mbridge.msdk.foundation.tools.ad_2, shrunk name): forwards to Logcat.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class ad_2 {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
