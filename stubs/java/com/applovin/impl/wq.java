// Stand-in for AppLovin SDK internal class com.applovin.impl.wq (shrunk, with nested type a_2): logs the call.
package com.applovin.impl;

import android.util.Log;

public class wq {
    public static class a_2 {
        public static void f(a_2 target, f9_2 first, q5_2 second) { Log.d("AppLovin", "wq.a_2.f " + first + " " + second); }
    }
}
