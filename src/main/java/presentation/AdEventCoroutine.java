/*
 * Runs one of four ad-event reactions as a coroutine body, chosen by the id given at construction:
 * a close reported with false, a close reported with true, a start, or opening the no-offers
 * screen. PresentationController launches one instance per event on its own scope. The coroutine
 * machinery then calls invoke, which uses create to build a fresh copy bound to the given
 * continuation and runs invokeSuspend on that copy. The first three ids look the placement up by
 * name through the controller and notify its show listener. Ids 0 and 3 also write the shared
 * static slots on StreamReader.
 */
package presentation;

import android.content.Intent;

import parsing.ParseUtils;

import app.placement.PlacementImpl;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import com.draratix.android.sdk.activity.DraraTixNoOffersActivity;
import com.draratix.android.sdk.placement.DraraTixShowListener;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import holders.StreamReader;

/**
 * Keeps the controller and placement name so each event body can reach the placement lookup, the
 * ad controller and the app context.
 */
public final class AdEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String placementName;
    /**
     * The value 0 reports a close with false, 1 a close with true, 2 a start, and any other value
     * opens the no-offers activity.
     */
    public final int id;
    public final PresentationController controller;

    /**
     * super(2, ...) gives the lambda an arity of two, matching the scope and continuation that
     * invoke receives.
     */
    public AdEventCoroutine(PresentationController presentationController, String placementName, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.controller = presentationController;
        this.placementName = placementName;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int id = this.id;
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        // Every branch does the same thing: it creates a new instance for this continuation and
        // runs it with Unit as its first result, so the id only matters later in invokeSuspend.
        switch (id) {
            case 0:
                return ((AdEventCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AdEventCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AdEventCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AdEventCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int id = this.id;
        String placementName = this.placementName;
        // The copy keeps the controller, name and id; any id outside 0 to 2 is normalized to 3,
        // which invokeSuspend handles through its default branch.
        switch (id) {
            case 0:
                return new AdEventCoroutine(this.controller, placementName, continuation, 0);
            case 1:
                return new AdEventCoroutine(this.controller, placementName, continuation, 1);
            case 2:
                return new AdEventCoroutine(this.controller, placementName, continuation, 2);
            default:
                return new AdEventCoroutine(this.controller, placementName, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.id) {
            case 0: {
                // throwOnFailure rethrows if the coroutine was resumed with a failure, so no
                // listener is called in that case.
                ResultKt.throwOnFailure(result);
                PresentationController presentationController = this.controller;
                // The placement is looked up by name on every event; when it has no show listener,
                // the event only affects the state changed below.
                PlacementImpl placement = presentationController.draraTixController.l(this.placementName);
                DraraTixShowListener draraTixShowListener = placement.showListener;
                if (draraTixShowListener != null) {
                    draraTixShowListener.onAdClosed(placement, false);
                }
                // Clearing the three static slots ends the session held in StreamReader;
                // notifyAdDismissed in PresentationController clears the same three.
                StreamReader.activeSession = null;
                StreamReader.activeAdContext = null;
                StreamReader.activeTaskRunner = null;
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                PresentationController presentationController = this.controller;
                PlacementImpl placement = presentationController.draraTixController.l(this.placementName);
                DraraTixShowListener draraTixShowListener = placement.showListener;
                if (draraTixShowListener != null) {
                    draraTixShowListener.onAdClosed(placement, true);
                }
                // Only the finished path detaches the listener, so no later event for this
                // placement reaches it; the cancel path keeps it attached and clears the
                // StreamReader slots instead.
                placement.showListener = null;
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                PresentationController presentationController = this.controller;
                PlacementImpl placement = presentationController.draraTixController.l(this.placementName);
                DraraTixShowListener draraTixShowListener = placement.showListener;
                if (draraTixShowListener != null) {
                    draraTixShowListener.onAdStarted(placement);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                PresentationController presentationController = this.controller;
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the stored
                // app context rather than from an activity.
                Intent intent = new Intent(presentationController.appContext, DraraTixNoOffersActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The session controller is built from the UI components parsed out of the
                // placement name and stored before startActivity, so it is already set when the
                // activity launches.
                StreamReader.activeTaskRunner = presentationController.adController.createSessionController(presentationController, ParseUtils.parseUiComponents(this.placementName));
                presentationController.appContext.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
