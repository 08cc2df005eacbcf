// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: a network banner in a waterfall.
package mediation;
import android.view.View;

import adrequest.AdRequestContext;

import adsettings.AdSettings;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class BannerAd extends AdInstance {
    public BannerAd(AdRequestContext request, AdLoadParams loadParams, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdSettings adSettings) {
        super(request, loadParams, adsFormat, adUnit, adSettings);
    }

    public abstract View getView();
}
