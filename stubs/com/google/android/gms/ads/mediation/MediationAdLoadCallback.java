// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): where a mediated
// ad reports that it loaded, or why it did not.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT ad);

    void onFailure(AdError error);
}
