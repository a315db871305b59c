// Stand-in for BidMachine's repackaged media3 AdPlaybackState (io.bidmachine.media3.common.AdPlaybackState): the type only.
package io.bidmachine.media3.common;

public class AdPlaybackState {
}
