// Stand-in for the BidMachine SDK's full-screen ad base (the SDK's core is not here).
package io.bidmachine;

import android.content.Context;

public abstract class FullScreenAd extends BidMachineAd {
    protected FullScreenAd(Context context, AdsType adsType) {
        super(context, adsType);
    }
}
