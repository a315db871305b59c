// Stand-in for InMobi SDK internal class com.inmobi.media.fb_2 (shrunk): logs the call.
package com.inmobi.media;

import android.util.Log;

import org.json.JSONObject;

public class fb_2 {
    public static void a(fb_2 target, w6_2 value, JSONObject json) { Log.d("InMobi", "fb_2.a " + json); }
}
