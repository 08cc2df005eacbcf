// Stand-in for the IAB Open Measurement SDK (OMID), as the BidMachine SDK repackages it; it is
// not served by a registry. The ad's loaded and impression events.
package com.iab.omid.library.appodeal.adsession;

import com.iab.omid.library.appodeal.adsession.media.VastProperties;

public final class AdEvents {
    private final AdSession session;

    private AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        return new AdEvents(session);
    }

    public void loaded() {
        session.record("loaded");
    }

    public void loaded(VastProperties properties) {
        session.record("loaded " + properties);
    }

    public void impressionOccurred() {
        session.record("impression");
    }
}
