// Stand-in for myTarget SDK internal class com.my.target.ca_2 (shrunk): logs the calls.
package com.my.target;

import android.content.Context;
import android.util.Log;

public class ca_2 {
    public static void b(ca_2 target, String value, Context context) { Log.d("myTarget", "ca_2.b " + value); }

    public static void a(ca_2 target, java.util.List<?> images, java.util.Map<?, ?> cache, Context context) { Log.d("myTarget", "ca_2.a " + images); }
}
