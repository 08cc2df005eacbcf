// Stand-in for the BidMachine SDK (its core is not here): an Open Measurement session holder under an
// invented name, as app/dispatch2/TaskDispatcher reports its errors and destroys it: its log tag
// and the delay before its destroy callback runs.
package measurement;

import ad.internal.AdSessionHolder;

public class AdSessionWrapper extends AdSessionHolder {
    public final String tag;

    public AdSessionWrapper(boolean htmlSession, String tag) {
        super(htmlSession);
        this.tag = tag;
    }

    public long destroyDelayMillis() {
        return htmlSession ? 1000 : 0;
    }
}
