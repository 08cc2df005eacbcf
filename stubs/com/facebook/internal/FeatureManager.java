// Stand-in for the Facebook SDK's feature manager (an ad/analytics SDK internal; its instrument
// callbacks beside it exist only under obfuscated names, so the SDK is not taken): the callback that
// hears whether a feature is enabled.
package com.facebook.internal;

public final class FeatureManager {

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
