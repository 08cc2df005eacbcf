package app.placement;

import app.banner.BannerCoroutine;

import bidding.BidBridge;

import bridge.EventRegistry;

import com.draratix.android.sdk.placement.PlacementType;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The SDK's placements by name. Availability, loads and shows go to the page's placement
 * controller (HYPRPlacementController) in the SDK core's JS engine, a load with a header bid to
 * the bid bridge. The page reports each placement's ad events here (HYPRPlacementListener), and
 * every event runs as a PlacementEventCoroutine in the SDK's scope.
 */
public final class PlacementControllerImpl implements AdEventListener, PlacementController {
    public final CoroutineScope scope;
    public final EventRegistry eventRegistry;
    public final BidBridge bidBridge;
    public final LinkedHashMap<String, PlacementImpl> placements = new LinkedHashMap<>();

    public PlacementControllerImpl(CoroutineScope scope, EventRegistry eventRegistry, BidBridge bidBridge) {
        this.scope = scope;
        this.eventRegistry = eventRegistry;
        this.bidBridge = bidBridge;
        eventRegistry.addJavascriptInterface("HYPRPlacementListener", this);
    }

    /** A name that the SDK doesn't know gives an invalid placement, which is not kept. */
    public final PlacementImpl getPlacement(String name) {
        PlacementImpl placement = this.placements.get(name);
        return placement != null ? placement : new PlacementImpl(this, PlacementType.INVALID, name);
    }

    @Override
    public final boolean isAdAvailable(String name) {
        return (Boolean) page("isAdAvailable", name);
    }

    @Override
    public final Object loadAdSuspend(String name, BannerCoroutine apiTask) {
        return page("loadAd", name);
    }

    @Override
    public final void startShow(String name) {
        page("showAd", name);
    }

    @Override
    public final Object call(String name, String bidResponse, Continuation continuation) {
        return this.bidBridge.fetchBid(name, bidResponse, continuation);
    }

    @Override
    public final void adImpression(String name) {
        launch(new PlacementEventCoroutine(name, this, null, 0));
    }

    @Override
    public final void onAdCleared(String name) {
        launch(new PlacementEventCoroutine(name, this, null, 1));
    }

    @Override
    public final void onAdExpired(String name) {
        launch(new PlacementEventCoroutine(name, this, null, 2));
    }

    private void launch(PlacementEventCoroutine event) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, event);
    }

    private Object page(String method, String name) {
        return this.eventRegistry.callMethod(method, "HYPRPlacementController", "['" + name + "']");
    }
}
