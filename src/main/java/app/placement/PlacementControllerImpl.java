package app.placement;

import com.draratix.android.sdk.placement.PlacementType;

import java.util.LinkedHashMap;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The SDK's placements by name. The page reports each placement's ad events here, and every event
 * runs as a PlacementEventCoroutine in the SDK's scope.
 */
public final class PlacementControllerImpl implements AdEventListener {
    public final CoroutineScope scope;
    public final LinkedHashMap<String, PlacementImpl> placements = new LinkedHashMap<>();

    public PlacementControllerImpl(CoroutineScope scope) {
        this.scope = scope;
    }

    /** A name that the SDK doesn't know gives an invalid placement, which is not kept. */
    public final PlacementImpl getPlacement(String name) {
        PlacementImpl placement = this.placements.get(name);
        return placement != null ? placement : new PlacementImpl(this, PlacementType.INVALID, name);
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
}
