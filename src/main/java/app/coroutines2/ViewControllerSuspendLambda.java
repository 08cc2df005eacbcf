/*
 * Coroutine bodies that act on one offer view controller, with seven behaviours picked by
 * switchId. Case 0 hands the activity to a controller member. Case 1 tears down: it ends the
 * measurement session and finishes the activity. Case 2 dismisses the cancellation dialog, and
 * case 3 ends the measurement session alone. Case 4 tells the banner listener the ad closed, case
 * 5 starts a coroutine that reports power state to the web view, and the default case calls a
 * controller member. Each run goes through invoke, then create, which copies the controller and
 * switchId onto the new continuation, and then invokeSuspend with Unit. No branch suspends.
 */
package app.coroutines2;

import android.app.Dialog;

import app.banner.BannerCoroutine;
import app.media.ComponentHolder;
import app.webview.HyprWebView;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity;
import com.draratix.android.sdk.banner.DraraTixBannerListener;
import com.draratix.android.sdk.banner.DraraTixBannerView;
import com.draratix.android.sdk.powersavemode.DefaultPowerSaveModeListener;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.iab.omid.library.jungroup.adsession.AdSession;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ViewControllerSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 5 select the listed cases. Any other value runs the default branch, and create
     * maps it to 6.
     */
    public final int switchId;
    public final DraraTixBaseViewController controller;

    /**
     * Here switchId is passed explicitly as the last argument. In CloseButtonSuspendLambda it is
     * set by whichever constructor is chosen.
     */
    public ViewControllerSuspendLambda(final DraraTixBaseViewController controller, final Continuation continuation2, final int switchId) {
        super(2, continuation2);
        this.switchId = switchId;
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.switchId) {
            case 0: {
                ResultKt.throwOnFailure(result);
                final DraraTixBaseViewController controller = this.controller;
                final DraraTixOfferViewerActivity activity = controller.b;
                // getClass() throws NullPointerException if the controller has no activity, before
                // p.j is reached.
                activity.getClass();
                controller.p.j(activity);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                // Case 1 runs the same session teardown as case 3 and then finishes the activity,
                // so the measurement session is closed before the activity goes away.
                this.controller.n.c();
                this.controller.t = true;
                final ImageCacheManager manager = this.controller.g;
                if (manager != null) {
                    final ComponentHolder componentHolder = (ComponentHolder) manager.session;
                    if (componentHolder != null) {
                        final AdSession adSession = (AdSession) componentHolder.getThird();
                        if (adSession != null) {
                            adSession.finish();
                        }
                        // The third slot and the session field are cleared after finish(). A later
                        // teardown then finds null and skips, so running cases 1 and 3 in either
                        // order finishes the AdSession at most once.
                        componentHolder.setThird(null);
                    }
                    manager.session = null;
                }
                this.controller.b.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                DraraTixLog.d("DraraTixBaseViewController", "dismissOfferCancellationDialog");
                final DraraTixBaseViewController controller = this.controller;
                // A missing dialog is tolerated, and the field is set to null either way, so later
                // calls see no dialog.
                final Dialog dialog = controller.u;
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.controller.u = null;
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                DraraTixLog.d("DraraTixBaseViewController", "endOMSession");
                final ImageCacheManager manager = this.controller.g;
                if (manager != null) {
                    final ComponentHolder componentHolder2 = (ComponentHolder) manager.session;
                    if (componentHolder2 != null) {
                        final AdSession adSession2 = (AdSession) componentHolder2.getThird();
                        if (adSession2 != null) {
                            adSession2.finish();
                        }
                        componentHolder2.setThird(null);
                    }
                    manager.session = null;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                // The banner object is read from m.f and may be null. Without it, or without a
                // listener on its view, nothing is reported.
                final com.draratix.android.sdk.banner.e_2 bannerController = (com.draratix.android.sdk.banner.e_2)this.controller.m.f;
                if (bannerController != null) {
                    final DraraTixBannerView bannerView = bannerController.a;
                    final DraraTixBannerListener listener = bannerView.getListener();
                    if (listener != null) {
                        listener.onAdClosed(bannerView);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                DraraTixLog.d("DraraTixBaseViewController", "Reporting power state to webview");
                final DefaultPowerSaveModeListener powerSaveListener = this.controller.f;
                final HyprWebView webView = this.controller.s;
                powerSaveListener.getClass();
                // Both getClass() calls are null checks: a missing listener or web view fails
                // here, before anything is launched.
                webView.getClass();
                // The power-save listener serves as the CoroutineScope, so the report runs in its
                // scope and this case returns without waiting for it. BannerCoroutine kind 7
                // receives the listener and the web view.
                BuildersKt.launch(powerSaveListener, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerCoroutine(powerSaveListener, webView, null, 7));
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                this.controller.n.h();
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        switch (this.switchId) {
            case 0: {
                return new ViewControllerSuspendLambda(this.controller, continuation2, 0);
            }
            case 1: {
                return new ViewControllerSuspendLambda(this.controller, continuation2, 1);
            }
            case 2: {
                return new ViewControllerSuspendLambda(this.controller, continuation2, 2);
            }
            case 3: {
                return new ViewControllerSuspendLambda(this.controller, continuation2, 3);
            }
            case 4: {
                return new ViewControllerSuspendLambda(this.controller, continuation2, 4);
            }
            case 5: {
                return new ViewControllerSuspendLambda(this.controller, continuation2, 5);
            }
            default: {
                return new ViewControllerSuspendLambda(this.controller, continuation2, 6);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.switchId) {
            default: {
                return ((ViewControllerSuspendLambda)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((ViewControllerSuspendLambda) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((ViewControllerSuspendLambda) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((ViewControllerSuspendLambda) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((ViewControllerSuspendLambda) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((ViewControllerSuspendLambda) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((ViewControllerSuspendLambda) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
