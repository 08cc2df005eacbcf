/*
 * A two-variant coroutine body that mirrors the web content's history state onto the browser's
 * navigation buttons: kind 0 drives the back button and any other kind the forward button. create
 * and invoke both build a fresh copy with the same flag and presenter, and invoke runs it straight
 * away. invokeSuspend logs the new state and clears the presenter's presented flag. It then
 * enables or disables one ImageButton in the attached activity's navigation bar pair: the first
 * for back, the second for forward.
 */
package draratix.overlay;

import android.widget.ImageButton;

import com.draratix.android.sdk.overlay.DraraTixBrowserActivity;
import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import views.ViewPair;

public final class BackNavigationUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the variant: 0 updates the back button, every other value the forward button.
     */
    public final int kind;

    public final boolean enabled;
    public final BrowserPresenter presenter;

    public BackNavigationUpdate(boolean z, BrowserPresenter browserPresenter, Continuation continuation2, int i) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation2);
        this.kind = i;
        this.enabled = z;
        this.presenter = browserPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Any kind other than 0 is rebuilt as 1, so values such as 2 or 7 behave as forward
        // updates from here on.
        switch (this.kind) {
            case 0:
                return new BackNavigationUpdate(this.enabled, this.presenter, continuation2, 0);
            default:
                return new BackNavigationUpdate(this.enabled, this.presenter, continuation2, 1);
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
                BackNavigationUpdate backNavigationUpdate = new BackNavigationUpdate(this.enabled, this.presenter, continuation2, 0);
                // invokeSuspend has no suspension points, so it completes here and invoke can
                // return Unit directly.
                backNavigationUpdate.invokeSuspend(unit);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                BackNavigationUpdate backNavigationUpdate2 = new BackNavigationUpdate(this.enabled, this.presenter, continuation2, 1);
                backNavigationUpdate2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows the failure if the resumed value is a failed Result, before any UI
                // work.
                ResultKt.throwOnFailure(obj);
                boolean z = this.enabled;
                DraraTixLog.d("DraraTixBrowserPresenter", "Updating back navigation to (" + z + ")");
                // Cleared before the null check, so the flag resets even when no activity is
                // attached.
                this.presenter.presented = false;
                DraraTixBrowserActivity draraTixBrowserActivity = this.presenter.activity;
                // With no activity attached only the log and the flag reset take effect.
                if (draraTixBrowserActivity != null) {
                    ((ImageButton) ((ViewPair) draraTixBrowserActivity.r.navigationBar).first).setEnabled(z);
                }
                return Unit.INSTANCE;
            default:
                // The forward variant follows the same steps but targets the second button of the
                // navigation bar pair.
                ResultKt.throwOnFailure(obj);
                boolean z2 = this.enabled;
                DraraTixLog.d("DraraTixBrowserPresenter", "Updating forward navigation to (" + z2 + ")");
                this.presenter.presented = false;
                DraraTixBrowserActivity draraTixBrowserActivity2 = this.presenter.activity;
                if (draraTixBrowserActivity2 != null) {
                    ((ImageButton) ((ViewPair) draraTixBrowserActivity2.r.navigationBar).second).setEnabled(z2);
                }
                return Unit.INSTANCE;
        }
    }
}
