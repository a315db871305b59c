// Stand-in for BidMachine's repackaged media3 internal (io.bidmachine.media3.exoplayer.source.l_2): records the call in Logcat.
package io.bidmachine.media3.exoplayer.source;

import android.util.Log;
import io.bidmachine.media3.extractor.SeekMap;

public class l_2 {
    public static void d(l_2 self, SeekMap seekMap) { Log.d("BidMachine", "l_2.d " + seekMap); }
}
