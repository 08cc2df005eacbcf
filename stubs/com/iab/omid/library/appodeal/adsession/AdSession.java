// Stand-in for the IAB Open Measurement SDK (OMID), as the BidMachine SDK repackages it; it is
// not served by a registry. A session keeps, in order, the events that it would send to the verification scripts, and
// refuses them before start and after finish.
package com.iab.omid.library.appodeal.adsession;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AdSession {
    public final AdSessionConfiguration configuration;
    public final AdSessionContext context;
    public final List<String> events = new ArrayList<>();
    public View adView;
    private boolean started;
    private boolean finished;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (!com.iab.omid.library.appodeal.Omid.isActive()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) {
        adView = view;
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
        record("obstruction " + purpose);
    }

    public void start() {
        if (!started) {
            started = true;
            events.add("start");
        }
    }

    public void error(ErrorType type, String message) {
        record("error " + type + " " + message);
    }

    public void finish() {
        if (!finished) {
            record("finish");
            finished = true;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void record(String event) {
        if (!started || finished) {
            throw new IllegalStateException("AdSession is not started or already finished: " + event);
        }
        events.add(event);
        Log.d("OMID", event);
    }
}
