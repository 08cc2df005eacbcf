// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): a banner view. A load
// gets the ad served for its unit (see MobileAds), reports it loaded and, as it is on screen, its
// impression and paid value; without one it fails with "no fill". A tap reports a click.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
        setOnClickListener(view -> {
            if (adListener != null && responseInfo != null) {
                adListener.onAdClicked();
                adListener.onAdOpened();
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        AdValue value = MobileAds.take(adUnitId);
        MobileAds.post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            if (value == null) {
                adListener.onAdFailedToLoad(MobileAds.noFill(adUnitId));
                return;
            }
            responseInfo = new ResponseInfo(adUnitId, true);
            adListener.onAdLoaded();
            adListener.onAdImpression();
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(value);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
