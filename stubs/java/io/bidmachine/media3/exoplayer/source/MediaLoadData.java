// Stand-in for BidMachine's bundled media3 MediaLoadData: type only.
package io.bidmachine.media3.exoplayer.source;

public class MediaLoadData {
}
