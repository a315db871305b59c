// Stand-in for BidMachine's rendering library Error (io.bidmachine.rendering.model.Error): the type only.
package io.bidmachine.rendering.model;

public class Error {
}
