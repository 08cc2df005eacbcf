// Stand-in for the DraraTix ad SDK's banner bridge interface (the SDK is not served): the calls of
// a banner's page that the project's AdBridge takes.
package com.draratix.android.sdk.banner;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

public interface BannerNativeInterface {
    @RetainMethodSignature
    void adImpression();

    @RetainMethodSignature
    void finishOMSession();

    @RetainMethodSignature
    void loadAdFailed(String result);

    @RetainMethodSignature
    void loadAdSuccess();

    @RetainMethodSignature
    void onAdClicked();

    @RetainMethodSignature
    void startOMSession();

    @RetainMethodSignature
    void startVisibilityTracking(long timerIntervalInMs, int visibilityPercentage);

    @RetainMethodSignature
    void stopVisibilityTracking();
}
