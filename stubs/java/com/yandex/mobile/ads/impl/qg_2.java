// Stand-in for Yandex Mobile Ads internal class qg_2 (shrunk): logs the call.
package com.yandex.mobile.ads.impl;

import android.util.Log;

public class qg_2 {
    public static void e(qg_2 target, r5_2 first, kv1 second) { Log.d("Yandex", "qg_2.e " + first + " " + second); }
}
