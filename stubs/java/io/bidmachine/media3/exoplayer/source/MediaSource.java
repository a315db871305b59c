// Stand-in for BidMachine's repackaged media3 MediaSource (io.bidmachine.media3.exoplayer.source): the types only.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSource {
    final class MediaPeriodId {
    }
}
