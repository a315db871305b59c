// Stand-in for an IronSource SDK internal (com.ironsource.th_2): records the call in Logcat.
package com.ironsource;

import android.util.Log;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public class th_2 {
    public static void c(th_2 self, TestSuiteActivity activity) { Log.d("IronSource", "th_2.c " + activity); }
}
