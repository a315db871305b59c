// Stand-in for ExoPlayer 2's Clock interface (com.google.android.exoplayer2.util.Clock): the type only.
package com.google.android.exoplayer2.util;

public interface Clock {
}
