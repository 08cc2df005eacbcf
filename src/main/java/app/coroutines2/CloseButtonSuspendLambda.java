/*
 * A coroutine body with two uses, picked by which constructor built it. One adds or removes a
 * small tap view on the offer controller's layout and keeps its open-measurement
 * friendly-obstruction registration in step with the view. The other sets the logging flag in
 * memory and saves it to shared preferences. Each run goes through invoke, which makes a fresh
 * copy through create bound to the new continuation, then runs invokeSuspend on that copy with
 * Unit. The captured fields therefore carry over to every run. Neither branch suspends: each
 * finishes in one pass.
 */
package app.coroutines2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.RelativeLayout;

import app.media.ComponentHolder;
import adcore.MathUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.iab.omid.library.jungroup.adsession.AdSession;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;
import com.unicornstudio.cashparty.slots.casino.vegas.free.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

// switchId 0 toggles the custom close view, 1 stores the server logging override.
public final class CloseButtonSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by the constructors, to 0 or 1. create and invokeSuspend send every value other
     * than 0 to the Context branch.
     */
    public final int switchId;
    /**
     * Holds a DraraTixBaseViewController when switchId is 0 and a Context otherwise; the casts in
     * invokeSuspend depend on this.
     */
    public final Object value;
    /**
     * When switchId is 0, true adds the close view and false removes it. When switchId is 1, this
     * is the value stored as the logging override.
     */
    public final boolean enabled;

    /**
     * The two constructors take their parameters in a different order, so the argument types alone
     * decide which switchId is set.
     */
    public CloseButtonSuspendLambda(final Context value, final boolean enabled, final Continuation continuation2) {
        super(2, continuation2);
        this.switchId = 1;
        this.enabled = enabled;
        this.value = value;
    }

    public CloseButtonSuspendLambda(boolean enabled, DraraTixBaseViewController value, Continuation continuation2) {
        super(2, continuation2);
        this.switchId = 0;
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        switch (this.switchId) {
            default: {
                return new CloseButtonSuspendLambda((Context) (this.value),this.enabled, (Continuation)continuation2);
            }
            case 0: {
                return new CloseButtonSuspendLambda(this.enabled, (DraraTixBaseViewController) this.value, continuation2);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.switchId) {
            default: {
                return ((CloseButtonSuspendLambda) this.create(o,(Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((CloseButtonSuspendLambda) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.switchId) {
            case 0: {
                // Rethrows if the resume value carries a failure, so a failed start stops here
                // before any view is touched.
                ResultKt.throwOnFailure(o);

                final DraraTixBaseViewController draraTixBaseViewController = (DraraTixBaseViewController)this.value;
                // manager may be null. It is checked before every open-measurement step, and the
                // view changes still happen without it.
                final ImageCacheManager manager = ((DraraTixBaseViewController) this.value).g;
                final boolean enabled = this.enabled;
                final DraraTixBaseViewController controller = (DraraTixBaseViewController)this.value;
                final ContextWrapper contextWrapper = controller.b;
                if (enabled) {
                    // Looking the view up by its fixed id makes enabling idempotent: a second call
                    // with true only logs and adds no duplicate view.
                    if (draraTixBaseViewController.e().findViewById(R.id.draratix_custom_close) != null) {
                        DraraTixLog.d("DraraTixBaseViewController", "Custom close already enabled.");
                    }
                    else {
                        final View customCloseContainer = new View(contextWrapper);
                        customCloseContainer.setId(R.id.draratix_custom_close);
                        // ClickDispatcher kind 0 routes taps on this view back into the same
                        // controller.
                        customCloseContainer.setOnClickListener((View.OnClickListener)new ClickDispatcher(controller, 0));

                        final Context baseContext = (Context) contextWrapper.getBaseContext();
                        // getClass() works as a null check here: a null base context throws
                        // NullPointerException before dpToPx is called.
                        baseContext.getClass();
                        final int dpToPx = (int) MathUtils.dpToPx(baseContext, 1);

                        final Context baseContext2 = (Context) contextWrapper.getBaseContext();
                        baseContext2.getClass();
                        // Width and height are both worked out from 1 dp, each from its own lookup
                        // of the same base context, so the view is square.
                        final int dpToPx2 = (int) MathUtils.dpToPx(baseContext2, 1);

                        final RelativeLayout.LayoutParams customCloseLayoutParams = new RelativeLayout.LayoutParams(dpToPx, dpToPx2);

                        customCloseLayoutParams.addRule(10);
                        customCloseLayoutParams.addRule(11);
                        // Only the top and right margins are set, 15 dp each. These are converted
                        // with contextWrapper itself rather than its base context.
                        customCloseLayoutParams.setMargins(0, (int) MathUtils.dpToPx(contextWrapper, 15), (int) MathUtils.dpToPx(contextWrapper, 15), 0);

                        // The view joins the layout whether or not an open-measurement session
                        // exists. The registration below is optional.
                        controller.e().addView(customCloseContainer, customCloseLayoutParams);
                        if (manager != null) {
                            final FriendlyObstructionPurpose close_AD = FriendlyObstructionPurpose.CLOSE_AD;
                            close_AD.getClass();
                            try {
                                // The session field holds a ComponentHolder whose third slot is
                                // the AdSession. A null at either level skips registration
                                // silently.
                                final Object e = manager.session;
                                if (e != null) {
                                    // Errors are caught at two levels with different log tags. An
                                    // IllegalArgumentException from addFriendlyObstruction is
                                    // logged by the inner handler and does not reach the outer
                                    // one.
                                    try {
                                        final AdSession adSession = (AdSession) ((ComponentHolder)e).getThird();
                                        if (adSession != null) {
                                            adSession.addFriendlyObstruction(customCloseContainer, close_AD, (String)null);
                                        }
                                    }
                                    catch (IllegalArgumentException ex) {
                                        final StringBuilder sb = new StringBuilder();
                                        sb.append("Error registering obstruction with error msg - ");
                                        sb.append(ex.getLocalizedMessage());
                                        DraraTixLog.e("OpenMeasurementAdSession", sb.toString());
                                    }
                                }
                            }
                            catch (IllegalArgumentException ex2) {
                                final StringBuilder sb2 = new StringBuilder();
                                sb2.append("Error registering obstruction with error msg - ");
                                sb2.append(ex2.getLocalizedMessage());
                                DraraTixLog.e("OpenMeasurementController", sb2.toString());
                            }
                        }
                    }
                }
                else {
                    // Disabling looks the view up by the same id, so it does nothing if the view
                    // was never added or has already been removed.
                    final View viewById = controller.e().findViewById(R.id.draratix_custom_close);
                    if (viewById != null) {
                        // The view leaves the layout first. Unregistering then uses the same
                        // instance found by the lookup, which matches what was registered when it
                        // was added.
                        controller.e().removeView(viewById);
                        if (manager != null) {
                            try {
                                final Object e2 = manager.session;
                                if (e2 != null) {
                                    try {
                                        final AdSession adSession2 = (AdSession) ((ComponentHolder)e2).getThird();
                                        if (adSession2 != null) {
                                            adSession2.removeFriendlyObstruction(viewById);
                                        }
                                    }
                                    catch (IllegalArgumentException ex3) {
                                        final StringBuilder sb3 = new StringBuilder();
                                        sb3.append("Error removing registered obstruction with error msg - ");
                                        sb3.append(ex3.getLocalizedMessage());
                                        DraraTixLog.e("OpenMeasurementAdSession", sb3.toString());
                                    }
                                }
                            }
                            catch (IllegalArgumentException ex4) {
                                final StringBuilder sb4 = new StringBuilder();
                                sb4.append("Error removing registered obstruction with error msg - ");
                                sb4.append(ex4.getLocalizedMessage());
                                DraraTixLog.e("OpenMeasurementController", sb4.toString());
                            }
                        }
                    }
                }
                final Unit instance = Unit.INSTANCE;
                return instance;
            }
            default: {
                ResultKt.throwOnFailure(o);
                final DraraTixLog log = DraraTixLog.INSTANCE;
                DraraTixLog.isLoggingOverrideFromServerEnabled = this.enabled;
                // The static flag is set before the preference write, so it takes effect even if
                // commit() fails. commit() writes synchronously, and its boolean result becomes
                // this coroutine's result in place of Unit.
                return ((Context) this.value).getSharedPreferences("draratix_prefs_internal", 0).edit().putBoolean("ALL_LOGGING_ENABLED_PREF", this.enabled).commit();
            }
        }
    }
}
