// Stand-in for the DraraTix SDK's public interface of app listeners (the SDK is not served): the
// audio listener that an ad's audio start and end are reported to.
package com.draratix.android.sdk.core;

public interface DraraTixIf {
    interface DraraTixAudioAdListener {
        void onAdAudioStart();

        void onAdAudioEnd();
    }
}
