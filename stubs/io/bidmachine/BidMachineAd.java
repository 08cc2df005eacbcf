// Stand-in for the BidMachine SDK's base ad (the SDK's core is not here): it starts its request,
// creates the ad object through the subclass with the network adapter that won, and reports each
// event through h0_2. NetworkRegistry holds no adapter unless a run or a test registers one, so
// no ad is served by itself.
package io.bidmachine;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.objects.AdObjectBase;
import ads.objects.AdObjectConfig;
import errors.AdErrorInfo;

public abstract class BidMachineAd implements AdRequest.Listener {
    public AdListener listener;
    public final AtomicBoolean isFinishTracked = new AtomicBoolean(false);
    public final Context context;
    public final AdsType adsType;
    public final h0_2 events = new h0_2(this);
    public AdObjectBase adObject;
    public boolean destroyed;
    private final ContextProvider contextProvider;

    protected BidMachineAd(Context context, AdsType adsType) {
        this.context = context;
        this.adsType = adsType;
        this.contextProvider = new ContextProvider(context);
    }

    public BidMachineAd setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public abstract AdObjectBase createAdObject(ContextProvider contextProvider, AdRequest adRequest, NetworkAdapter networkAdapter, AdObjectConfig adObjectConfig, AdProcessCallback callback);

    public void load(AdRequest request) {
        request.listener = this;
        request.request(context);
    }

    @Override
    public void onRequestSuccess(AdRequest request, AdResponse response) {
        NetworkAdapter adapter = NetworkRegistry.get(response.networkName);
        adObject = adapter == null ? null : createAdObject(contextProvider, request, adapter, new AdObjectConfig(adapter.getKey()), new AdProcessCallback(events));
        if (adObject == null) {
            events.notifyLoadFailed(AdErrorInfo.of(AdErrorInfo.INTERNAL, response.networkName + " can't create the ad object"));
            return;
        }
        adObject.load();
    }

    @Override
    public void onRequestFailed(AdRequest request, AdErrorInfo error) {
        events.notifyLoadFailed(error);
    }

    public boolean canShow() {
        return adObject != null && adObject.loaded && !destroyed;
    }

    public void show() {
        if (!canShow()) {
            events.notifyShowFailed(AdErrorInfo.of(AdErrorInfo.INTERNAL, "Ad is not loaded"));
            return;
        }
        adObject.show();
    }

    public boolean isDuplicateShowDisabled() {
        return true;
    }

    public void log(String message) {
        Log.d("BidMachineAd", adsType.getName() + ": " + message);
    }

    public void destroy() {
        destroyed = true;
        adObject = null;
    }
}
