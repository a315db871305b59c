// Stand-in for the Bigo Ads SDK's internal logger (sg.bigo.ads.common.s.a_2, shrunk name): forwards to Logcat.
package sg.bigo.ads.common.s;

import android.util.Log;

public final class a_2 {
    public static void a(int level, int repeat, String tag, String msg) {
        Log.d(tag, msg);
    }
}
