// Stand-in for Appodeal SDK internal class com.appodeal.ads.c4_2 (shrunk): its static handler a.
package com.appodeal.ads;

import android.os.Handler;
import android.os.Looper;

public class c4_2 {
    public static Handler a = new Handler(Looper.getMainLooper());
}
