// Stand-in for the IAB Open Measurement SDK (OMID) as the DraraTix SDK repackages it (not served by
// a registry): what app/media/ComponentHolder's web-view session calls. A session records the ad view and whether it was started.
package com.iab.omid.library.jungroup.adsession;

import android.view.View;

public final class AdSession {
    public final AdSessionConfiguration configuration;
    public final AdSessionContext context;
    public View adView;
    public boolean started;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) {
        adView = view;
    }

    public void start() {
        started = true;
    }

    /** Whether the session has ended (the ad screen closed or ended its measurement). */
    public boolean finished;

    public void finish() {
        finished = true;
    }

    /** Views over the ad that measurement is to ignore, with their purpose. */
    public final java.util.Map<View, FriendlyObstructionPurpose> friendlyObstructions = new java.util.HashMap<>();

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        friendlyObstructions.put(view, purpose);
    }

    public void removeFriendlyObstruction(View view) {
        friendlyObstructions.remove(view);
    }
}
