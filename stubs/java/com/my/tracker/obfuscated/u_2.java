// Stand-in for myTracker SDK internal class com.my.tracker.obfuscated.u_2 (shrunk): logs the calls.
package com.my.tracker.obfuscated;

import android.util.Log;

import java.util.List;

public class u_2 {
    public static void a(u_2 target, String first, String second) { Log.d("myTracker", "u_2.a " + first + " " + second); }

    public static void b(u_2 target, List<?> values) { Log.d("myTracker", "u_2.b " + values); }
}
