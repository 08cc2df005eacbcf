// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): the SDK's entry point.
// It serves no ad by itself: a run or a test hands it one with serve() for an ad unit, and the
// next load of that unit gets it; any other load ends in "no fill". initialize() starts the
// mediation adapters added with addAdapter() since the last start and reports each one's state.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class MobileAds {
    private static final VersionInfo VERSION = new VersionInfo(23, 6, 0);
    private static final Map<String, Queue<AdValue>> served = new HashMap<>();
    private static final Map<Adapter, List<MediationConfiguration>> adapters = new LinkedHashMap<>();
    private static final Map<String, AdapterStatus> adapterStates = new LinkedHashMap<>();
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    /** Hands the next load of this ad unit an ad whose paid events report the given value. */
    public static void serve(String adUnitId, int precisionType, String currencyCode, long valueMicros) {
        served.computeIfAbsent(adUnitId, unit -> new ArrayDeque<>()).add(new AdValue(precisionType, currencyCode, valueMicros));
    }

    /** A mediation adapter that initialize() starts, with its network's server parameters. */
    public static void addAdapter(Adapter adapter, Bundle serverParameters) {
        adapters.put(adapter, Collections.singletonList(new MediationConfiguration(serverParameters)));
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Map<Adapter, List<MediationConfiguration>> starting = new LinkedHashMap<>(adapters);
        adapters.clear();
        for (Map.Entry<Adapter, List<MediationConfiguration>> entry : starting.entrySet()) {
            Adapter adapter = entry.getKey();
            String name = adapter.getClass().getName();
            adapterStates.put(name, new AdapterStatus(AdapterStatus.State.NOT_READY, "Initializing."));
            adapter.initialize(context, new InitializationCompleteCallback() {
                @Override
                public void onInitializationSucceeded() {
                    adapterStates.put(name, new AdapterStatus(AdapterStatus.State.READY, ""));
                }

                @Override
                public void onInitializationFailed(String message) {
                    adapterStates.put(name, new AdapterStatus(AdapterStatus.State.NOT_READY, message));
                }
            }, entry.getValue());
        }
        if (listener != null) {
            post(() -> listener.onInitializationComplete(getInitializationStatus()));
        }
    }

    public static InitializationStatus getInitializationStatus() {
        return new InitializationStatus(new LinkedHashMap<>(adapterStates));
    }

    public static VersionInfo getVersion() {
        return VERSION;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** Takes the ad served for the unit, or null; the answer comes on the main thread. */
    static AdValue take(String adUnitId) {
        Queue<AdValue> ads = served.get(adUnitId);
        return ads == null ? null : ads.poll();
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static LoadAdError noFill(String adUnitId) {
        return new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", new ResponseInfo(adUnitId, false));
    }

    /** Loads a full-screen ad for the unit and answers the callback on the main thread. */
    public static <AdT extends FullScreenAd> void load(String adUnitId, AdT ad, AdLoadCallback<? super AdT> callback) {
        AdValue value = take(adUnitId);
        post(() -> {
            if (value == null) {
                callback.onAdFailedToLoad(noFill(adUnitId));
            } else {
                ad.fill(value, new ResponseInfo(adUnitId, true));
                callback.onAdLoaded(ad);
            }
        });
    }
}
