// Stand-in for ExoPlayer 2's MediaLoadData (com.google.android.exoplayer2.source.MediaLoadData): the type only.
package com.google.android.exoplayer2.source;

public class MediaLoadData {
}
