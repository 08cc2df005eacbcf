// Stand-in for Play Billing's BillingResult, which only Google's own Maven repository serves:
// the builder that app/dispatch/StringUtils.billingResult fills.
package com.android.billingclient.api;

/**
 * Unlike Play Billing's BillingResult, this stub has no getResponseCode or getDebugMessage, so
 * built values can't be read back.
 */
public final class BillingResult {
    private int responseCode;
    private String debugMessage;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int responseCode;
        private String debugMessage;

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.responseCode = responseCode;
            result.debugMessage = debugMessage;
            return result;
        }
    }
}
