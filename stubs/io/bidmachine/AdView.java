// Stand-in for the BidMachine SDK's banner view (the SDK's core is not here): the app's listener,
// and the show of the ad that it has loaded.
package io.bidmachine;

import android.content.Context;

public abstract class AdView extends BidMachineAd {
    public AdListener externalListener;

    protected AdView(Context context, AdsType adsType) {
        super(context, adsType);
    }

    public void performShow() {
        show();
    }
}
