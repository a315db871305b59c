// Stand-in for BidMachine's rendering library AdPhaseParams (io.bidmachine.rendering.model.AdPhaseParams): the type only.
package io.bidmachine.rendering.model;

public class AdPhaseParams {
}
