/*
 * Wraps a single ad reference as an i_2 and declares no methods of its own.
 */
package io.bidmachine;

public final class BidMachineAdHolder implements i_2 {
    public final BidMachineAd ad;

    public BidMachineAdHolder(BidMachineAd bidMachineAd) {
        ad = bidMachineAd;
    }
}
