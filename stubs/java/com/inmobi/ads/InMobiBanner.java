// Stand-in for InMobi's banner view (com.inmobi.ads.InMobiBanner): records the call in Logcat (the block is typed Object: the caller casts to kotlin.jvm.functions.Function0, which Kotlin does not match with Java's Function0).
package com.inmobi.ads;

import android.util.Log;

public class InMobiBanner {
    public static void a(InMobiBanner self, Object block) { Log.d("InMobi", "InMobiBanner.a " + block); }
}
