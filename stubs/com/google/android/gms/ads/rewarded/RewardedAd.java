// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): a rewarded ad; load()
// gets the ad served for the unit (see MobileAds) or "no fill". Once shown, the user earns one
// reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        MobileAds.load(adUnitId, new RewardedAd() {
        }, callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (showContent()) {
            listener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getType() {
                    return "";
                }
            });
        }
    }
}
