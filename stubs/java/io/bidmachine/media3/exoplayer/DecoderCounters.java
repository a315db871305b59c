// Stand-in for BidMachine's repackaged media3 DecoderCounters (io.bidmachine.media3.exoplayer.DecoderCounters): the type only.
package io.bidmachine.media3.exoplayer;

public class DecoderCounters {
}
