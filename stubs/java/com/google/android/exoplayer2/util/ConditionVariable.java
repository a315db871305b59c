// Stand-in for ExoPlayer 2's ConditionVariable: open() only.
package com.google.android.exoplayer2.util;

public class ConditionVariable {
    private boolean isOpen;

    public synchronized boolean open() {
        if (isOpen) return false;
        isOpen = true;
        notifyAll();
        return true;
    }
}
