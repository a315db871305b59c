// Stand-in for a myTarget SDK internal (com.my.target.b5_2): records the call in Logcat.
package com.my.target;

import android.util.Log;
import android.content.Context;

public class b5_2 {
    public static void a(b5_2 self, Context context) { Log.d("myTarget", "b5_2.a " + context); }
}
