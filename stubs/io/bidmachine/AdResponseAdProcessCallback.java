// Stand-in for the BidMachine SDK's ad-response process callback (the SDK's core is not here):
// only its obfuscated log-text helpers, which the project's ErrorLogSupplier calls.
package io.bidmachine;

import errors.AdErrorInfo;

public class AdResponseAdProcessCallback {
    public static Object b(AdErrorInfo error) {
        return "ad response load failed - " + error;
    }

    public static Object k(AdErrorInfo error) {
        return "ad response show failed - " + error;
    }
}
