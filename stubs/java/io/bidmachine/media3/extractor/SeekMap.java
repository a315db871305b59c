// Stand-in for BidMachine's repackaged media3 SeekMap (io.bidmachine.media3.extractor.SeekMap): the type only.
package io.bidmachine.media3.extractor;

public interface SeekMap {
}
