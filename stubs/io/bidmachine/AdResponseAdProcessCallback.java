// Stand-in for the BidMachine SDK's ad-response process callback (the SDK's core is not here):
// the ad's process callback, and the obfuscated log-text helpers that ErrorLogSupplier calls.
package io.bidmachine;

import errors.AdErrorInfo;

public class AdResponseAdProcessCallback extends AdProcessCallback {
    public AdResponseAdProcessCallback(h0_2 events) {
        super(events);
    }

    public static Object b(AdErrorInfo error) {
        return "ad response load failed - " + error;
    }

    public static Object k(AdErrorInfo error) {
        return "ad response show failed - " + error;
    }
}
