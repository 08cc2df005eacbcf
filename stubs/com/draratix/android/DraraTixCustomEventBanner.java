// Stand-in for the DraraTix SDK's Google Mobile Ads banner adapter (the ad network's SDK is not
// here): the step that loads the banner once the network is initialised. No banner is served,
// so the load fails.
package com.draratix.android;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

public class DraraTixCustomEventBanner {
    public void initializationSuccessful(Context context, AdSize size, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        callback.onFailure(new AdError(3, "No fill"));
    }

    /** The job that destroys the banner view when no banner is requested in time. */
    public kotlinx.coroutines.Job attachJob;

    /** Fails the load when the network could not be initialised. */
    public void initializationFailed(MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        callback.onFailure(new AdError(0, "Initialization failed"));
    }
}
