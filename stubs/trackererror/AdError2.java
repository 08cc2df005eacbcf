// Stand-in for the BidMachine SDK's viewability tracker error under an invented name (the SDK's
// core is not here): its error code.
package trackererror;

public class AdError2 {
    public final String code;

    public AdError2(String code) {
        this.code = code;
    }
}
