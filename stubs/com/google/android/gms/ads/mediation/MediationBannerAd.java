// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): a mediated
// banner, which gives its view.
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAd {
    View getView();
}
