// Stand-in for ExoPlayer 2's VideoSize: type only.
package com.google.android.exoplayer2.video;

public class VideoSize {
}
