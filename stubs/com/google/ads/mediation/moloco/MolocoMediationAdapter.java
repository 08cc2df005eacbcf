// Stand-in for Google's Moloco mediation adapter (not served by Maven Central), whose
// initialization callback MolocoInitializationHandler is here: the Google Mobile Ads SDK starts
// it, and it starts the Moloco SDK with the app key of its first mediation configuration.
package com.google.ads.mediation.moloco;

import android.content.Context;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.moloco.sdk.publisher.Moloco;

import java.util.List;

public class MolocoMediationAdapter extends Adapter {
    public static final String KEY_APP_KEY = "app_key";

    @Override
    public void initialize(Context context, InitializationCompleteCallback callback, List<MediationConfiguration> configurations) {
        String appKey = configurations.isEmpty() ? null : configurations.get(0).getServerParameters().getString(KEY_APP_KEY);
        Moloco.initialize(context, appKey, new MolocoInitializationHandler(this, callback));
    }
}
