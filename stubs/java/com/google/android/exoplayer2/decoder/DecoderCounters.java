// Stand-in for ExoPlayer 2's DecoderCounters (com.google.android.exoplayer2.decoder.DecoderCounters): the type only.
package com.google.android.exoplayer2.decoder;

public class DecoderCounters {
}
