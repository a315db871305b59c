// Stand-in for BidMachine's repackaged media3 LoadEventInfo (io.bidmachine.media3.exoplayer.source.LoadEventInfo): the type only.
package io.bidmachine.media3.exoplayer.source;

public class LoadEventInfo {
}
