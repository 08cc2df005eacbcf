// Stand-in for an ad form error of the BidMachine SDK, under an invented name: its cause.
package errors;
public class AdError2 {
    public final Throwable cause;

    public AdError2(Throwable cause) {
        this.cause = cause;
    }
}
