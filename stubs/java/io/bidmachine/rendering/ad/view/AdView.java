// Stand-in for BidMachine's rendering library ad view (io.bidmachine.rendering.ad.view.AdView): records the call in Logcat.
package io.bidmachine.rendering.ad.view;

import android.util.Log;
import io.bidmachine.rendering.model.Error;

public class AdView {
    public static void v(AdView self, Error error) { Log.d("BidMachine", "AdView.v " + error); }
}
