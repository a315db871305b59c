// Stand-in for an InMobi SDK internal (com.inmobi.ads.controllers.c_2): records the call in Logcat.
package com.inmobi.ads.controllers;

import android.util.Log;
import com.inmobi.ads.AdMetaInfo;

public class c_2 {
    public static void y(c_2 self, AdMetaInfo info) { Log.d("InMobi", "c_2.y " + info); }
}
