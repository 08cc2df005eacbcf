/*
 * Public placement object that keeps a name, a type and listeners, and forwards work to a
 * PlacementController. Loads run as coroutines on the placement's own main scope and report a
 * boolean through onAdLoaded; the suspending loadAd overloads wrap the listener-based ones and
 * suspend until that boolean arrives. Showing stores the show listener, where the controller's
 * event coroutines later read it, and then asks the controller to start. An INVALID type
 * short-circuits loadAd(listener) and showAd with failure callbacks instead of reaching the
 * controller.
 */
package app.placement;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import coroutines.ResultCallback;

import com.draratix.android.sdk.core.DraraTixErrors;
import com.draratix.android.sdk.placement.DraraTixLoadAdListener;
import com.draratix.android.sdk.placement.DraraTixPlacementExpiryListener;
import com.draratix.android.sdk.placement.DraraTixShowListener;
import com.draratix.android.sdk.placement.Placement;
import com.draratix.android.sdk.placement.PlacementType;
import com.draratix.android.sdk.utility.DraraTixLog;

import app.banner.BannerCoroutine;
import app.banner.MultiStepTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.SafeContinuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PlacementImpl implements Placement, CoroutineScope {
    public final String placementName;
    public final CoroutineScope scope;
    public DraraTixPlacementExpiryListener expiryListener;
    public DraraTixShowListener showListener;
    public PlacementController controller;
    public PlacementType type;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public PlacementImpl(PlacementController controller, PlacementType placementType, String name) {
        // MainScope runs launched work on the main dispatcher under a supervisor job;
        // getCoroutineContext exposes this scope's context.
        CoroutineScope scope = CoroutineScopeKt.MainScope();

        this.controller = controller;
        this.type = placementType;
        this.placementName = name;
        this.scope = scope;
    }

    @Override
    public final String getName() {
        return this.placementName;
    }

    @Override
    public final PlacementType getType() {
        return this.type;
    }

    @Override
    public final boolean isAdAvailable() {
        return this.controller.isAdAvailable(this.placementName);
    }

    @Override
    public final void loadAd(DraraTixLoadAdListener listener) {
        // Wraps the listener's onAdLoaded so a boolean result can be passed to it as a function
        // call.
        ResultCallback resultCallback = new ResultCallback(1, listener, DraraTixLoadAdListener.class, "onAdLoaded", "onAdLoaded(Z)V", 0, 6);

        // An INVALID placement reports false at once and never launches a load.
        if (this.type == PlacementType.INVALID) {
            DraraTixLog.e("PlacementImpl", "loadAd was called on an invalid placement!");
            resultCallback.invoke(false);
            return;
        }

        // The load runs asynchronously in a BannerCoroutine launched on this placement's scope,
        // which receives the callback for the result.
        BannerCoroutine apiTask = new BannerCoroutine(this, resultCallback, null, 6);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, apiTask);
    }

    @Override
    public final void setPlacementExpiryListener(DraraTixPlacementExpiryListener listener) {
        this.expiryListener = listener;
    }

    @Override
    public final void setType(PlacementType placementType) {
        this.type = placementType;
    }

    @Override
    public final void showAd(DraraTixShowListener showListener) {
        // For an INVALID placement the listener gets the started, display-error and closed
        // callbacks in that order, with closed reporting false, and it is not stored.
        if (this.type == PlacementType.INVALID) {
            DraraTixLog.e("PlacementImpl", "showAd called on an invalid placement!");
            showListener.onAdStarted(this);
            showListener.onAdDisplayError(this, DraraTixErrors.PLACEMENT_DOES_NOT_EXIST);
            showListener.onAdClosed(this, false);
            return;
        }

        // Stored before startShow so that the impression event can find it later through
        // getPlacement.
        this.showListener = showListener;
        this.controller.startShow(this.placementName);
    }

    @Override
    public final void loadAd(String placementName, DraraTixLoadAdListener loadAdListener) {
        // This overload takes a placement name and has no INVALID check; the load runs in a
        // MultiStepTask launched on this scope.
        ResultCallback resultCallback = new ResultCallback(1, loadAdListener, DraraTixLoadAdListener.class, "onAdLoaded", "onAdLoaded(Z)V", 0, 7);

        MultiStepTask multiStepTask = new MultiStepTask(this, placementName, resultCallback, 3);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) multiStepTask);
    }

    @Override
    public final Object loadAd(Continuation continuation) {
        // Bridges the callback API to suspension: the adapter resumes this continuation with the
        // boolean passed to onAdLoaded.
        SafeContinuation suspendedContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation), CoroutineSingletons.UNDECIDED);
        ResultCallback resultCallback = new ResultCallback(1, suspendedContinuation, ContinuationKt.class, "resume", "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V", 1, 8);

        loadAd(resultCallback);

        // Returns the result directly if the callback has already fired; otherwise it returns the
        // suspended marker, and the caller is resumed later.
        return suspendedContinuation.getOrThrow();
    }

    @Override
    public final Object loadAd(String placementName, Continuation continuation) {
        // The same bridge as above, for the overload that takes a placement name.
        SafeContinuation suspendedContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation), CoroutineSingletons.UNDECIDED);
        ResultCallback resultCallback = new ResultCallback(1, suspendedContinuation, ContinuationKt.class, "resume", "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V", 1, 9);

        loadAd(placementName, resultCallback);

        return suspendedContinuation.getOrThrow();
    }
}
