// Stand-in for BidMachine's rendering library internal (io.bidmachine.rendering.internal.controller.b_2): records the call in Logcat.
package io.bidmachine.rendering.internal.controller;

import android.util.Log;
import io.bidmachine.rendering.model.AdPhaseParams;

public class b_2 {
    public static void a(b_2 self, AdPhaseParams params) { Log.d("BidMachine", "b_2.a " + params); }
}
