// Stand-in for AppLovin SDK internal NativeCrashReporter (shrunk static a): logs the call.
package com.applovin.impl.sdk;

import android.util.Log;

public class NativeCrashReporter {
    public static void a(NativeCrashReporter reporter, e_2.b_2 report) { Log.d("AppLovin", "NativeCrashReporter.a " + report); }
}
