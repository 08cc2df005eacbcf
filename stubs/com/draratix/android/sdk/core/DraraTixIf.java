// Stand-in for the DraraTix SDK's public interface of app listeners (the SDK is not served): its
// initialization listener, which the merged app.webkit.compat.FeatureWrapper implements, and the
// audio listener that an ad's audio start and end are reported to.
package com.draratix.android.sdk.core;

public interface DraraTixIf {
    interface DraraTixInitializationListener {
        void onInitialized(InitResult result);
    }

    interface DraraTixAudioAdListener {
        void onAdAudioStart();

        void onAdAudioEnd();
    }
}
