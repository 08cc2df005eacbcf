/*
 * Runs one of three placement events as a coroutine body. Each kind logs the event with the
 * placement name and then looks the placement up on the controller. An impression goes to the
 * placement's show listener and an expiry to its expiry listener, each only when that listener is
 * set; a cleared event is only logged. create and invoke rebuild the lambda with the same kind,
 * name and controller before running it.
 */
package app.placement;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import com.draratix.android.sdk.placement.DraraTixPlacementExpiryListener;
import com.draratix.android.sdk.placement.DraraTixShowListener;
import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PlacementEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 reports an impression, 1 a cleared ad, anything else an expired ad.
    public final int kind;
    public final String placementName;
    public final PlacementControllerImpl controller;

    public PlacementEventCoroutine(String str, PlacementControllerImpl placementControllerImpl, Continuation continuation, int i) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, continuation);

        this.kind = i;
        this.placementName = str;
        this.controller = placementControllerImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every kind other than 0 and 1 collapses to 2, which invokeSuspend handles as an expiry.
        switch (this.kind) {
            case 0:
                return new PlacementEventCoroutine(this.placementName, this.controller, continuation, 0);
            case 1:
                return new PlacementEventCoroutine(this.placementName, this.controller, continuation, 1);
        }
        return new PlacementEventCoroutine(this.placementName, this.controller, continuation, 2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches do the same thing: build a fresh instance bound to the given continuation
        // and run it with Unit as the resumed value.
        switch (this.kind) {
            case 0:
                return ((PlacementEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PlacementEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        return ((PlacementEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure; the body never suspends,
                // so on success it returns Unit directly.
                ResultKt.throwOnFailure(obj);
                String str = this.placementName;
                DraraTixLog.d("PlacementController", "onAdImpression - ".concat(str));
                PlacementImpl placementImpl = this.controller.getPlacement(str);
                DraraTixShowListener draraTixShowListener = placementImpl.showListener;
                // The show listener is set by PlacementImpl.showAd; if no show was started it is
                // null and the impression is only logged.
                if (draraTixShowListener != null) {
                    draraTixShowListener.onAdImpression(placementImpl);
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                String str2 = this.placementName;
                DraraTixLog.d("PlacementController", "onAdCleared - ".concat(str2));
                this.controller.getPlacement(str2);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                String str3 = this.placementName;
                DraraTixLog.d("PlacementController", "onAdExpired - ".concat(str3));
                PlacementImpl placementImpl2 = this.controller.getPlacement(str3);
                DraraTixPlacementExpiryListener draraTixPlacementExpiryListener = placementImpl2.expiryListener;
                // The expiry listener comes from setPlacementExpiryListener; without one the
                // expiry is only logged.
                if (draraTixPlacementExpiryListener != null) {
                    draraTixPlacementExpiryListener.onAdExpired(placementImpl2);
                }
                return unit;
        }
    }
}
