// Stand-in for the BidMachine SDK (its core is not here): the process callback of a BidMachine ad, which the
// network ad's events end in. It hands them to the ad's listener.
package io.bidmachine;
import errors.AdErrorInfo;

public class AdProcessCallback {
    public interface Listener {
        void onEvent(String event, AdErrorInfo error);
    }

    private final Listener listener;

    public AdProcessCallback(Listener listener) {
        this.listener = listener;
    }

    public void processShown() {
        listener.onEvent("shown", null);
    }

    public void processShowFail(AdErrorInfo error) {
        listener.onEvent("show failed", error);
    }

    public void processClicked() {
        listener.onEvent("clicked", null);
    }

    public void processFinished() {
        listener.onEvent("finished", null);
    }

    public void processClosed() {
        listener.onEvent("closed", null);
    }
}
