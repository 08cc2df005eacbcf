/*
 * A five-variant coroutine body that carries one string to a BrowserPresenter, with the variant
 * chosen by kind. Kind 0 sets the title text, 1 creates a calendar event and 4 opens the share
 * sheet, the last two through the attached activity as BrowserActions. Kind 2 logs a display error
 * and tears the presenter down as onReady does, minus the s and t detach. Kind 3 tries to open the
 * text outside the app from the presenter's context and notifies the banner only when that call
 * reports success. Each variant reads the activity, context or adapter at run time and skips its
 * UI step when it is null.
 */
package draratix.overlay;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import callbacks.AdLoadListener;

import com.draratix.android.sdk.overlay.DraraTixBrowserActivity;
import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import views.ViewPair;

public final class BrowserTextUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 title, 1 calendar event, 2 display error, 3 open outside the app, 4 share sheet; any other
     * value acts as 4.
     */
    public final int kind;

    public final BrowserPresenter presenter;
    public final String text;

    /**
     * kind comes first here, unlike the sibling coroutine classes, so call sites must pass
     * arguments in this order.
     */
    public BrowserTextUpdate(int kind, Continuation continuation2, String str, BrowserPresenter browserPresenter) {
        super(2, continuation2);
        this.kind = kind;
        this.text = str;
        this.presenter = browserPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Kinds above 3 are all rebuilt as 4.
        switch (this.kind) {
            case 0:
                return new BrowserTextUpdate(0, continuation2, this.text, this.presenter);
            case 1:
                return new BrowserTextUpdate(1, continuation2, this.text, this.presenter);
            case 2:
                return new BrowserTextUpdate(2, continuation2, this.text, this.presenter);
            case 3:
                return new BrowserTextUpdate(3, continuation2, this.text, this.presenter);
            default:
                return new BrowserTextUpdate(4, continuation2, this.text, this.presenter);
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
                BrowserTextUpdate browserTextUpdate = new BrowserTextUpdate(0, continuation2, this.text, this.presenter);
                // No variant suspends, so this finishes before invoke returns Unit.
                browserTextUpdate.invokeSuspend(unit);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                BrowserTextUpdate browserTextUpdate2 = new BrowserTextUpdate(1, continuation2, this.text, this.presenter);
                browserTextUpdate2.invokeSuspend(unit2);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                BrowserTextUpdate browserTextUpdate3 = new BrowserTextUpdate(2, continuation2, this.text, this.presenter);
                browserTextUpdate3.invokeSuspend(unit3);
                return unit3;
            case 3:
                Unit unit4 = Unit.INSTANCE;
                BrowserTextUpdate browserTextUpdate4 = new BrowserTextUpdate(3, continuation2, this.text, this.presenter);
                browserTextUpdate4.invokeSuspend(unit4);
                return unit4;
            default:
                Unit unit5 = Unit.INSTANCE;
                BrowserTextUpdate browserTextUpdate5 = new BrowserTextUpdate(4, continuation2, this.text, this.presenter);
                browserTextUpdate5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                String str = this.text;
                DraraTixLog.d("DraraTixBrowserPresenter", "Updating title to (" + str + ")");
                // Any title update also clears the presented flag.
                this.presenter.presented = false;
                DraraTixBrowserActivity draraTixBrowserActivity = this.presenter.activity;
                if (draraTixBrowserActivity != null) {
                    ((TextView) ((ViewPair) draraTixBrowserActivity.r.titleBar).first).setText(str);
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The activity is used through its BrowserActions interface; the text is passed as
                // the calendar event JSON.
                BrowserActions browserActions = this.presenter.activity;
                if (browserActions != null) {
                    browserActions.createCalendarEvent(this.text);
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                // The teardown below runs whether or not an activity is attached.
                DraraTixLog.d("DraraTixBrowserPresenter", "Dislay error occured while displaying the browser: ".concat(this.text));
                BrowserPresenter browserPresenter = this.presenter;
                Activity activity = browserPresenter.activity;
                if (activity != null) {
                    activity.finish();
                }
                // The same order as onReady: finish, destroy the view model, then null the three
                // references, so later coroutines see no activity.
                browserPresenter.viewModel.destroy();
                browserPresenter.activity = null;
                browserPresenter.adapter = null;
                browserPresenter.context = null;
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                BrowserPresenter browserPresenter2 = this.presenter;
                Context context = browserPresenter2.context;
                // The context check short-circuits, so with no context the call is never made and
                // the banner is not notified.
                if (context != null && android.support.v4.media.session.b_2.i(context, this.text)) {
                    AdLoadListener adLoadListener = browserPresenter2.adapter;
                    if (adLoadListener != null) {
                        // The adapter's target is the OverlayAdapter, whose banner listener
                        // receives the notification.
                        com.draratix.android.sdk.banner.e_2 banner = (com.draratix.android.sdk.banner.e_2) ((OverlayAdapter) adLoadListener.target).bannerListener;
                        if (banner != null) {
                            banner.a();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                BrowserPresenter browserPresenter3 = this.presenter;
                // The share sheet is opened by the activity, not by the OverlayAdapter.
                BrowserActions browserActions2 = browserPresenter3.activity;
                if (browserActions2 != null) {
                    browserActions2.openShareSheet(this.text);
                }
                // Cleared after the share request, even when no activity was attached.
                browserPresenter3.presented = false;
                return Unit.INSTANCE;
        }
    }
}
