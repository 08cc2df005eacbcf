// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: one network ad in a waterfall. Its
// events are posted to the main thread; the host sets the event callback once the ad is shown, and
// reads the load result and the last paid price.
package mediation;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequestContext;

import adsettings.AdSettings;

import io.bidmachine.AdsFormat;
import io.bidmachine.ExpirationHandler;
import io.bidmachine.protobuf.Waterfall;

public abstract class AdInstance implements ExpirationHandler.Listener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final AdRequestContext request;
    public final AdLoadParams loadParams;
    public final AdsFormat adsFormat;
    public final Waterfall.Configuration.AdUnit adUnit;
    public final AdSettings adSettings;
    private LoadResult loadResult;
    private AdInteractionCallback eventCallback;
    private Waterfall.Result.EstimatedPrice paidPrice;

    public AdInstance(AdRequestContext request, AdLoadParams loadParams, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdSettings adSettings) {
        this.request = request;
        this.loadParams = loadParams;
        this.adsFormat = adsFormat;
        this.adUnit = adUnit;
        this.adSettings = adSettings;
    }

    public abstract void loadAd(Context context, AdLoadCallback callback);

    public abstract void destroyAd();

    public void post(Runnable task) {
        MAIN.post(task);
    }

    public void postTask(Runnable task) {
        post(task);
    }

    public LoadResult getLoadResult() {
        return loadResult;
    }

    public void setLoadResult(LoadResult loadResult) {
        this.loadResult = loadResult;
    }

    public AdInteractionCallback getEventCallback() {
        return eventCallback;
    }

    public void setEventCallback(AdInteractionCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public Waterfall.Result.EstimatedPrice getPaidPrice() {
        return paidPrice;
    }

    public void onPaidEvent(Waterfall.Result.EstimatedPrice price) {
        this.paidPrice = price;
    }

    @Override
    public void onExpired() {
        destroyAd();
    }
}
