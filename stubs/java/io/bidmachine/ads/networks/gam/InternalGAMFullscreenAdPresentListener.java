// Stand-in for BidMachine's GAM adapter InternalGAMFullscreenAdPresentListener: type only.
package io.bidmachine.ads.networks.gam;

public interface InternalGAMFullscreenAdPresentListener {
}
