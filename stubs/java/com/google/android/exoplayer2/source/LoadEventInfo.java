// Stand-in for ExoPlayer 2's LoadEventInfo (com.google.android.exoplayer2.source.LoadEventInfo): the type only.
package com.google.android.exoplayer2.source;

public class LoadEventInfo {
}
