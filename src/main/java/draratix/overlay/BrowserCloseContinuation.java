/*
 * A three-variant coroutine body for browser lifecycle steps on a BrowserPresenter, with the
 * variant picked by kind. Kind 0 asks the attached activity's q to capture an image, kind 1 runs
 * the presenter's closeAd, and any other kind finishes the attached activity. closeAd itself
 * launches kind 2, so a close publishes its events and listener callbacks first and finishes the
 * activity in a later coroutine step.
 */
package draratix.overlay;

import android.app.Activity;

import com.draratix.android.sdk.overlay.DraraTixBrowserActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BrowserCloseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 captures an image, 1 closes the ad, any other value finishes the activity.
     */
    public final int kind;

    public final BrowserPresenter presenter;

    public BrowserCloseContinuation(BrowserPresenter browserPresenter, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.presenter = browserPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Values above 1 are all rebuilt as 2, so they keep the finish behaviour.
        switch (this.kind) {
            case 0:
                return new BrowserCloseContinuation(this.presenter, continuation2, 0);
            case 1:
                return new BrowserCloseContinuation(this.presenter, continuation2, 1);
            default:
                return new BrowserCloseContinuation(this.presenter, continuation2, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                Unit unit = Unit.INSTANCE;
                BrowserCloseContinuation browserCloseContinuation = new BrowserCloseContinuation(this.presenter, continuation2, 0);
                // Runs to completion at once because no variant suspends.
                browserCloseContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                BrowserCloseContinuation browserCloseContinuation2 = new BrowserCloseContinuation(this.presenter, continuation2, 1);
                browserCloseContinuation2.invokeSuspend(unit2);
                return unit2;
            default:
                Unit unit3 = Unit.INSTANCE;
                BrowserCloseContinuation browserCloseContinuation3 = new BrowserCloseContinuation(this.presenter, continuation2, 2);
                browserCloseContinuation3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                DraraTixBrowserActivity draraTixBrowserActivity = this.presenter.activity;
                // The activity is passed to its own q, so capture needs an attached activity and
                // is skipped otherwise.
                if (draraTixBrowserActivity != null) {
                    draraTixBrowserActivity.q.captureImage(draraTixBrowserActivity);
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                // closeAd launches kind 2 in turn, so running kind 1 leads to a second coroutine
                // that finishes the activity.
                this.presenter.closeAd();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Read through the presenter at run time, so if onReady or an error has already
                // nulled the activity, nothing is finished.
                Activity activity = this.presenter.activity;
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
