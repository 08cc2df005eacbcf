// Stand-in for the BidMachine SDK (its core is not here): an obfuscated ad container that hosts an ad's process;
// b is its process callback.
package io.bidmachine;
import app.ads.AdContainer;

import process.AdProcessHost;

public class v0_2 extends AdContainer implements AdProcessHost {
    public final AdProcessCallback b;

    public v0_2(AdProcessCallback callback) {
        super(callback);
        this.b = callback;
    }

    public void onAdClicked() {
        b.processClicked();
    }
}
