// Stand-in for ExoPlayer 2's ConditionVariable: open() only (nothing waits on it here); logs the call.
package com.google.android.exoplayer2.util;

import android.util.Log;

public class ConditionVariable {
    public void open() { Log.d("ExoPlayer", "ConditionVariable.open"); }
}
