// Stand-in for the Google Mobile Ads SDK (not served by Maven Central or Debian): a reward's type and
// amount.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
