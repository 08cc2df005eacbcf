// Stand-in for the BidMachine SDK's pending MRAID link request, under an invented name (the SDK's
// MRAID library is not here): the creative waits until it is completed.
package request;

public class AdRequest2 {
    public final String url;
    public boolean completed;

    public AdRequest2(String url) {
        this.url = url;
    }

    public void complete() {
        completed = true;
    }
}
