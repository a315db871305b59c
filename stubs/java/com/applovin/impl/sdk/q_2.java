// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.q_2 (shrunk): logs the calls.
package com.applovin.impl.sdk;

import android.util.Log;
import android.view.InputEvent;

import java.util.List;

public class q_2 {
    public static void e(q_2 target, List<?> values) { Log.d("AppLovin", "q_2.e " + values); }

    // values: the caller passes it typed as java.util.List, which Kotlin keeps apart from a Java List parameter
    public static void d(q_2 target, Object values, InputEvent event) { Log.d("AppLovin", "q_2.d " + values + " " + event); }
}
