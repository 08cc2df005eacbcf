// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): a mediation adapter,
// which MobileAds.initialize() starts.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import java.util.List;

public abstract class Adapter {
    public abstract void initialize(Context context, InitializationCompleteCallback callback, List<MediationConfiguration> configurations);
}
