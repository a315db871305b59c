// Stand-in for Amazon APS SDK's ApsAsyncUtil (shrunk static lambda bodies): logs the calls.
package com.amazon.aps.shared.util;

import android.util.Log;

public class ApsAsyncUtil {
    public interface ApsReturnRunnable<T> {
    }

    public interface ApsExecutionListener {
    }

    public static void a(ApsExecutionListener listener, ApsResult<?> result, Object value) { Log.d("APS", "ApsAsyncUtil.a " + value); }

    public static void b(ApsReturnRunnable<Object> task, ApsExecutionListener listener) { Log.d("APS", "ApsAsyncUtil.b " + task); }
}
