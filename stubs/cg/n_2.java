// Stand-in for a format builder of media3 as the BidMachine SDK repackages it (the SDK is not here; its member names don't match media3's):
// the sample MIME type that app/bidmachine/util/BidMachineDecoderUtils.evaluateAvcPerformance sets.
package cg;

public final class n_2 {
    public String m;
}
