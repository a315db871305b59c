// Stand-in for myTarget SDK internal class com.my.target.ja_2 (shrunk): logs the call.
package com.my.target;

import android.content.Context;
import android.util.Log;

public class ja_2 {
    public static void b(ja_2 target, Context context) { Log.d("myTarget", "ja_2.b"); }
}
