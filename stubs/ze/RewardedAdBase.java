// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: a network rewarded ad in a waterfall.
package ze;
import android.app.Activity;

import adrequest.AdRequestContext;

import adsettings.AdSettings;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import mediation.AdInstance;
import mediation.AdLoadParams;
import mediation.ShowCallback;

public abstract class RewardedAdBase extends AdInstance {
    public RewardedAdBase(AdRequestContext request, AdLoadParams loadParams, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdSettings adSettings) {
        super(request, loadParams, adsFormat, adUnit, adSettings);
    }

    public abstract void showAd(Activity activity, ShowCallback callback);
}
