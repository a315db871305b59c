// Stand-in for myTarget SDK internal class com.my.target.o1_2 (shrunk): logs the call.
package com.my.target;

import android.content.Context;
import android.util.Log;

import com.my.target.common.MyTargetConfig;

public class o1_2 {
    public static void b(o1_2 target, MyTargetConfig config, Context context) { Log.d("myTarget", "o1_2.b " + config); }
}
