/*
 * Delivers one ad lifecycle event to the ad's listener when run, with the event chosen by an
 * integer code fixed at construction. The ad is reached through the container's b field, and its
 * listener is read only at run time. A listener set or removed after the task is created but
 * before it runs is therefore the one that counts. When no listener is present, nothing is logged
 * or called.
 */
package io.bidmachine;

public final class AdEventNotifier implements Runnable {
    public final int type;
    public final h0_2 container;

    public AdEventNotifier(h0_2 adContainer, int i) {
        this.type = i;
        this.container = adContainer;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 map to loaded, impression, clicked and rewarded. Every other value, such as
        // 4 or -1, falls to the default branch and reports expiry.
        switch (this.type) {
            case 0:
                h0_2 adContainer = this.container;
                BidMachineAd bidMachineAd = adContainer.b;
                AdListener adListener = bidMachineAd.listener;
                if (adListener != null) {
                    bidMachineAd.log("notify AdLoaded");
                    adListener.onAdLoaded(bidMachineAd);
                    return;
                }
                return;
            case 1:
                h0_2 adContainer2 = this.container;
                BidMachineAd bidMachineAd2 = adContainer2.b;
                AdListener adListener2 = bidMachineAd2.listener;
                if (adListener2 != null) {
                    bidMachineAd2.log("notify AdImpression");
                    adListener2.onAdImpression(bidMachineAd2);
                    return;
                }
                return;
            case 2:
                h0_2 adContainer3 = this.container;
                BidMachineAd bidMachineAd3 = adContainer3.b;
                AdListener adListener3 = bidMachineAd3.listener;
                if (adListener3 != null) {
                    bidMachineAd3.log("notify AdClicked");
                    adListener3.onAdClicked(bidMachineAd3);
                    return;
                }
                return;
            case 3:
                h0_2 adContainer4 = this.container;
                BidMachineAd bidMachineAd4 = adContainer4.b;
                AdListener adListener4 = bidMachineAd4.listener;
                // The reward callback exists only on AdRewardedListener, so a listener that is
                // only an AdListener gets no reward event and no log line.
                if (adListener4 != null && (adListener4 instanceof AdRewardedListener)) {
                    bidMachineAd4.log("notify AdRewarded");
                    ((AdRewardedListener) adListener4).onAdRewarded(bidMachineAd4);
                    return;
                }
                return;
            default:
                h0_2 adContainer5 = this.container;
                BidMachineAd bidMachineAd5 = adContainer5.b;
                AdListener adListener5 = bidMachineAd5.listener;
                if (adListener5 != null) {
                    bidMachineAd5.log("notify AdExpired");
                    adListener5.onAdExpired(bidMachineAd5);
                    return;
                }
                return;
        }
    }
}
