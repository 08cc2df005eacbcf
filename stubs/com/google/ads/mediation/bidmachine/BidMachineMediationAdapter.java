// Stand-in for BidMachine's AdMob mediation adapter (an ad service, served by no registry here):
// its companion, which the merged com.google.firebase.crashlytics.internal.a_2 reads before it
// hands a bid token on.
package com.google.ads.mediation.bidmachine;

public class BidMachineMediationAdapter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
