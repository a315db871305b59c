// Stand-in for an InMobi SDK internal (com.inmobi.media.rb_2): records the call in Logcat.
package com.inmobi.media;

import android.util.Log;

public class rb_2 {
    public static void a(rb_2 self, tb_2 listener) { Log.d("InMobi", "rb_2.a " + listener); }
}
