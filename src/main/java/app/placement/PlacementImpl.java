package app.placement;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;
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

import continuations.BannerRequest;
import continuations.Continuation2;
import continuations.DebugLog;
import continuations.SuspendedContinuation;

import scheduling.Scheduler;

import intrinsics.CoroutineSingletons;

import io.CloseableKt;

/**
 * Placement backed by its own coroutine scope. Availability checks and shows go to the controller
 * by placement name.
 */
public final class PlacementImpl implements Placement, CoroutineScope {
    public final String placementName;
    public final Scheduler scope;
    public DraraTixPlacementExpiryListener expiryListener;
    public DraraTixShowListener showListener;
    public PlacementController controller;
    public PlacementType type;

    @Override
    public final BannerRequest getCoroutineContext() {
        return (BannerRequest) scope.context;
    }

    public PlacementImpl(PlacementController controller, PlacementType placementType, String name) {
        // Each placement gets a new scope, so its loads run in that scope.
        Scheduler scope = CoroutineLauncher.newScope();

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
        // Wraps listener.onAdLoaded(boolean) so the load result can be delivered as a function
        // call.
        ResultCallback resultCallback = new ResultCallback(1, listener, DraraTixLoadAdListener.class, "onAdLoaded", "onAdLoaded(Z)V", 0, 6);

        // An invalid placement reports false at once and launches nothing.
        if (this.type == PlacementType.INVALID) {
            DraraTixLog.e("PlacementImpl", "loadAd was called on an invalid placement!");
            resultCallback.invoke(false);
            return;
        }

        BannerCoroutine apiTask = new BannerCoroutine(this, resultCallback, null, 6);
        // Loading runs asynchronously, and the result reaches the listener through resultCallback.
        CoroutineLauncher.launch(scope, null, null, apiTask, 3);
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
        // An invalid placement still gets started, display error and closed(false), in that order.
        // The listener is not stored.
        if (this.type == PlacementType.INVALID) {
            DraraTixLog.e("PlacementImpl", "showAd called on an invalid placement!");
            showListener.onAdStarted(this);
            showListener.onAdDisplayError(this, DraraTixErrors.PLACEMENT_DOES_NOT_EXIST);
            showListener.onAdClosed(this, false);
            return;
        }

        // Stored before startShow so that impression events raised by the show can reach it.
        this.showListener = showListener;
        this.controller.startShow(this.placementName);
    }

    @Override
    public final void loadAd(String placementName, DraraTixLoadAdListener loadAdListener) {
        // Unlike the other overload, this one does no INVALID check before launching.
        ResultCallback resultCallback = new ResultCallback(1, loadAdListener, DraraTixLoadAdListener.class, "onAdLoaded", "onAdLoaded(Z)V", 0, 7);

        MultiStepTask multiStepTask = new MultiStepTask(this, placementName, resultCallback, 3);
        CoroutineLauncher.launch(scope, null, null, multiStepTask, 3);
    }

    @Override
    public final Object loadAd(Continuation2 continuation) {
        // Bridges the callback API to a suspend call: the callback resumes the caller's
        // continuation with the loaded flag.
        SuspendedContinuation suspendedContinuation = new SuspendedContinuation(CloseableKt.intercepted(continuation), CoroutineSingletons.UNDECIDED);
        ResultCallback resultCallback = new ResultCallback(1, suspendedContinuation, DebugLog.class, "resume", "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V", 1, 8);

        // On an invalid placement this resumes at once with false.
        loadAd(resultCallback);

        return suspendedContinuation.getOrThrow();
    }

    @Override
    public final Object loadAd(String placementName, Continuation2 continuation) {
        SuspendedContinuation suspendedContinuation = new SuspendedContinuation(CloseableKt.intercepted(continuation), CoroutineSingletons.UNDECIDED);
        ResultCallback resultCallback = new ResultCallback(1, suspendedContinuation, DebugLog.class, "resume", "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V", 1, 9);

        loadAd(placementName, resultCallback);

        return suspendedContinuation.getOrThrow();
    }
}
