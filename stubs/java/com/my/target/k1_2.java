// Stand-in for myTarget SDK internal class com.my.target.k1_2 (shrunk): logs the call.
package com.my.target;

import android.util.Log;

import java.util.Map;

public class k1_2 {
    public static void b(k1_2 target, Map<?, ?> values) { Log.d("myTarget", "k1_2.b " + values); }
}
