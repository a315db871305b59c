// Stand-in for InMobi's banner view (shrunk/internal name com.inmobi.ads.InMobiBanner): records the call in Logcat.
package com.inmobi.ads;

import android.util.Log;
import kotlin.jvm.functions.Function0;

public class InMobiBanner {
    public static void a(InMobiBanner self, Function0<?> block) {
        Log.d("InMobiBanner", "a");
    }
}
