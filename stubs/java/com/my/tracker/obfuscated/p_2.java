// Stand-in for myTracker SDK internal class com.my.tracker.obfuscated.p_2 (shrunk, with nested type c_2): logs the call.
package com.my.tracker.obfuscated;

import android.util.Log;

public class p_2 {
    public static class c_2 {
    }

    // values: the caller passes it typed as java.util.List, which Kotlin keeps apart from a Java List parameter
    public static void h(p_2 target, c_2 kind, Object values) { Log.d("myTracker", "p_2.h " + values); }
}
