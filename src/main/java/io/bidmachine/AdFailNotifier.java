/*
 * Reports a failure to the ad's listener when run, passing the error captured at construction:
 * code 0 reports a failed show and any other code reports a failed load. The listener is read from
 * the container's ad at run time, and without one the task neither logs nor calls anything.
 */
package io.bidmachine;

import errors.AdErrorInfo;

public final class AdFailNotifier implements Runnable {
    public final int type;
    public final h0_2 container;
    public final AdErrorInfo error;

    public AdFailNotifier(h0_2 adContainer, AdErrorInfo adErrorInfo, int i) {
        this.type = i;
        this.container = adContainer;
        this.error = adErrorInfo;
    }

    @Override
    public final void run() {
        // Only 0 means a show failure; 1, 2 or a negative code all report a load failure.
        switch (this.type) {
            case 0:
                h0_2 adContainer = this.container;
                BidMachineAd bidMachineAd = adContainer.b;
                AdListener adListener = bidMachineAd.listener;
                if (adListener != null) {
                    bidMachineAd.log("notify AdShowFailed");
                    adListener.onAdShowFailed(bidMachineAd, this.error);
                }
                return;
            default:
                h0_2 adContainer2 = this.container;
                BidMachineAd bidMachineAd2 = adContainer2.b;
                AdListener adListener2 = bidMachineAd2.listener;
                if (adListener2 != null) {
                    bidMachineAd2.log("notify AdLoadFailed");
                    adListener2.onAdLoadFailed(bidMachineAd2, this.error);
                }
                return;
        }
    }
}
