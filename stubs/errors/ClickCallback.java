// Stand-in for the BidMachine SDK's resource-link callback, under an invented name (the SDK's core
// is not here): once the link is opened it counts the click and completes the creative's request.
package errors;

import core.ProcessResult;
import core.ResultListener;
import process.AdProcessHost;
import request.AdRequest2;

public class ClickCallback implements ResultListener {
    private final AdProcessHost host;
    private final AdRequest2 request;

    public ClickCallback(AdProcessHost host, AdRequest2 request) {
        this.host = host;
        this.request = request;
    }

    @Override
    public void onResult(ProcessResult result) {
        if (result.opened) {
            host.onAdClicked();
        }
        request.complete();
    }
}
