/*
 * Loads, shows, stops and releases one ad, in one of three forms chosen by adType: 0 renders
 * markup as an MRAID fullscreen ad, 1 uses an interstitial wrapper, and any other value uses a
 * rewarded wrapper. For types 1 and up, load checks the required server parameters. It then looks
 * up a reserved item in the store of the AdServiceHub passed as holder and reports success or
 * failure to the host's callback. The fields loadedAd and listener carry state from load to show,
 * stop and release, and what they hold depends on adType. show relies on load having filled them,
 * and release clears them again.
 */
package ad.adapter;

import app.ads.AdContainer;

import session.RenderSession;
import ad.internal.WorkTask;

import ad.mraid.FormatMessage;
import mraid.MraidFullscreenAd;
import mraid.MraidLogger;
import ad.mraid.ViewMode;

import errors.AdErrorInfo;
import error.ErrorContext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import app.dispatch.TaskRunner;

import app.dispatch2.TaskDispatcher;

import process.AdHolder;
import process.AdProcessContext;
import process.AdProcessHost;
import process.AdProcessStep;
import process.AdRenderConfig;
import process.AdEventListener;

import common.ImageConstants;
import common.ViewPoster;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.iab.mraid.MraidActivity;
import io.bidmachine.v0_2;

import java.lang.ref.WeakReference;

import services.AdServiceHub;

import logging.ErrorLogger;
import utils.ThreadUtils;

import check.Checks;

import model.PageEvent;

import items.ItemAction;
import items.ItemListener;
import items.ItemStore;
import items.ScoredItem;

import wrappers.InterstitialWrapper;
import wrappers.RewardedWrapper;

import state.Status;

/**
 * Every public method branches on adType, so each ad form keeps its own path through load, show,
 * stop and release.
 */
public final class AdProcessAdapter extends AdProcessStep {

    /**
     * Cast to ViewMode in show when adType is 0, and to AdServiceHub in load for the other types,
     * so the constructor argument must match adType or those casts throw ClassCastException.
     */
    public final Object holder;
    /**
     * For type 0 this is the RenderSession made for secure markup, or null. For type 1 it is an
     * InterstitialWrapper, and for other types a RewardedWrapper, once load has found the reserved
     * item.
     */
    public Object loadedAd;
    /**
     * For types 1 and up, load sets this to the ItemListener, and show passes it on when
     * dispatching. For type 0, show and release read it as an MraidFullscreenAd, and load does not
     * assign it here.
     */
    public Object listener;
    /**
     * load, release and show treat 0, 1 and every other value as three cases. stop only acts on 1
     * and 2 and does nothing for any other value.
     */
    public final int adType;


    public AdProcessAdapter(Object ssp, int adType) {
        this.adType = adType;
        holder = ssp;
    }

    /**
     * Results are reported through the host's AdProcessCallback, never by a return value or
     * exception. Type 0 hands rendering off to a posted task, so its outcome arrives later.
     */
    @Override
    public final void load(
            final ContextProvider contextProvider,
            final AdProcessContext adProcessContext,
            final AdRenderConfig adRenderConfig,
            final AdEventListener adEventListener,
            final NetworkAdUnit networkAdUnit) {
        final AdHolder adHolder;
        final AdProcessHost adProcessHost;
        final AdEventListener adListener;
        switch (adType) {
            //mraid
            case 0:
                // These casts assume the framework passes an AdProcessHost and an AdHolder, and
                // fail with ClassCastException otherwise.
                adProcessHost = (AdProcessHost) adProcessContext;
                adHolder = (AdHolder) adRenderConfig;
                adListener = adEventListener;
                final AdRequestData data = new AdRequestData(adListener);
                // If validation against the host fails, load does nothing more, so nothing is
                // posted.
                if (data.validate(adProcessHost)) {
                    String val = data.markup;
                    // Validated data can still lack markup, and that case goes to Checks.fail
                    // instead of to the host callback.
                    if (val != null) {
                        final Context context = contextProvider.getApplicationContext();
                        // Secure markup is passed through a RenderSession first, and the session
                        // is kept in loadedAd so release can dispose of it later.
                        if (data.secure) {
                            final RenderSession transformer = new RenderSession(false);
                            loadedAd = transformer;
                            val = transformer.process(val);
                        }
                        // Rendering runs as a TaskRunner posted through ViewPoster, carrying the
                        // adapter, data, application context, host, the possibly processed markup
                        // and the code 12.
                        ViewPoster.post(new TaskRunner(this, data, context, adProcessHost, val, 12));
                    } else {
                        Checks.fail("Required value was null.");
                    }
                }
                break;
            //gam interstitial
            case 1:
                adProcessHost = (AdProcessHost) adProcessContext;
                adHolder = (AdHolder) adRenderConfig;
                adListener = adEventListener;
                // The three parameters are checked in order and only the first missing one is
                // reported. For example, with ad_unit_id set and score empty, the failure names
                // score and price is never checked.
                final String adUnitId = adListener.getValue("ad_unit_id");
                final String score = adListener.getValue("score");
                final String price = adListener.getValue("price");
                if (TextUtils.isEmpty(adUnitId)) {
                    ((AdProcessCallback) ((AdContainer) adProcessHost).container).processLoadFail(AdErrorInfo.missingParam("ad_unit_id"));

                } else if (TextUtils.isEmpty(score)) {
                    ((AdProcessCallback) ((AdContainer) adProcessHost).container).processLoadFail(AdErrorInfo.missingParam("score"));

                } else if (TextUtils.isEmpty(price)) {
                    ((AdProcessCallback) ((AdContainer) adProcessHost).container).processLoadFail(AdErrorInfo.missingParam("price"));

                } else {
                    // The listener is stored before the lookup, so it stays set even when the
                    // lookup below fails and load reports failure through AdServiceHub.fail.
                    final ItemListener loadListener = new ItemListener(adProcessHost, this);
                    this.listener = loadListener;
                    AdServiceHub thek0 = (AdServiceHub) this.holder;
                    // The reserved item is found by the NetworkAdUnit this call was given, and
                    // null means no reservation matches.
                    final ScoredItem externalAd = ((ItemStore) thek0.store).find(networkAdUnit);
                    if (externalAd == null) {
                        // A missing reservation is logged with ItemAction code 2 on this path and
                        // code 1 on the rewarded path, before failure is reported with a null
                        // item.
                        ErrorLogger.log((ErrorContext) thek0.owner, new ItemAction(networkAdUnit, 2));
                        AdServiceHub.fail(loadListener, null, AdErrorInfo.of("Can't find reserved GAMAd by NetworkAdUnit"));
                        return;
                    }
                    // A found item of the wrong wrapper type is passed to AdServiceHub.fail,
                    // together with the error, instead of being kept.
                    if (!(externalAd instanceof InterstitialWrapper)) {
                        AdServiceHub.fail(loadListener, externalAd, AdErrorInfo.of("InternalGAM object has an incompatible ad type"));
                        return;
                    }
                    // The wrapper reaches the listener only through a WeakReference, so it does
                    // not keep the listener reachable by itself.
                    externalAd.listenerRef = new WeakReference<>(loadListener);
                    loadedAd = (InterstitialWrapper) externalAd;
                    ((AdProcessCallback) ((v0_2) adProcessHost).b).processLoadSuccess();


                }
                break;
            //gam rewarded
            default:
                adProcessHost = (AdProcessHost) adProcessContext;
                adHolder = (AdHolder) adRenderConfig;
                adListener = adEventListener;
                final String adUnitId2 = adListener.getValue("ad_unit_id");
                final String score2 = adListener.getValue("score");
                final String price2 = adListener.getValue("price");
                if (TextUtils.isEmpty(adUnitId2)) {
                    ((AdProcessCallback) ((AdContainer) adProcessHost).container).processLoadFail(AdErrorInfo.missingParam("ad_unit_id"));

                } else if (TextUtils.isEmpty(score2)) {
                    ((AdProcessCallback) ((AdContainer) adProcessHost).container).processLoadFail(AdErrorInfo.missingParam("score"));

                } else if (TextUtils.isEmpty(price2)) {
                    ((AdProcessCallback) ((AdContainer) adProcessHost).container).processLoadFail(AdErrorInfo.missingParam("price"));

                } else {
                    // Same sequence as the interstitial branch, but it requires a RewardedWrapper
                    // and logs a missing reservation with code 1.
                    final ItemListener loadListener = new ItemListener(adProcessHost, this);
                    this.listener = loadListener;
                    AdServiceHub adServiceHub = (AdServiceHub) this.holder;
                    final ScoredItem externalAd = ((ItemStore) adServiceHub.store).find(networkAdUnit);
                    if (externalAd == null) {
                        ErrorLogger.log((ErrorContext) adServiceHub.owner, new ItemAction(networkAdUnit, 1));
                        AdServiceHub.fail(loadListener, null, AdErrorInfo.of("Can't find reserved GAMAd by NetworkAdUnit"));
                        return;
                    }
                    if (!(externalAd instanceof RewardedWrapper)) {
                        AdServiceHub.fail(loadListener, externalAd, AdErrorInfo.of("InternalGAM object has an incompatible ad type"));
                        return;
                    }
                    externalAd.listenerRef = new WeakReference<>(loadListener);
                    loadedAd = (RewardedWrapper) externalAd;
                    ((AdProcessCallback) ((v0_2) adProcessHost).b).processLoadSuccess();


                }
                break;
        }
    }

    /**
     * Drops what load and show left in the fields, so a later show on this adapter fails its null
     * checks.
     */
    @Override
    public final void release() {
        switch (adType) {
            case 0:
                // With a RenderSession, a WorkTask carrying the session, a callback with code 13
                // and a Handler is posted through ThreadUtils. Otherwise the fullscreen ad in
                // listener is closed.
                final RenderSession value = (RenderSession) loadedAd;
                if (value != null) {
                    final com.mbridge.msdk.config.dynamic.utils.i_2 callback =
                            new com.mbridge.msdk.config.dynamic.utils.i_2(this, 13);
                    int constant = ImageConstants.DEFAULT_SIZE;
                    // Post back to the current thread's looper, or the main one if there is none
                    final Looper current = Looper.myLooper();
                    final Handler handler = new Handler(current == null ? Looper.getMainLooper() : current);
                    ThreadUtils.post(new WorkTask(0, value, callback, handler));
                    // Only loadedAd is cleared on this path, and listener is left as it was.
                    loadedAd = null;
                } else {
                    // Any Throwable from the cast or from close is logged, so release itself does
                    // not throw here.
                    try {
                        final MraidFullscreenAd mraidFullscreenAd = (MraidFullscreenAd) listener;
                        if (mraidFullscreenAd != null) {
                            mraidFullscreenAd.close();
                        }
                    } catch (final Throwable th) {
                        ErrorLogger.logThrowable(th);
                    }
                    listener = null;
                }
                break;
            case 1:
                this.listener = null;
                final InterstitialWrapper iad = (InterstitialWrapper) loadedAd;
                if (iad != null) {
                    // The wrapper gets false when its status is 0. Otherwise it gets whether
                    // Status.mapCode of that status is at least 4, so a mapped code of 3 gives
                    // false and 4 gives true.
                    iad.setResult
                            (iad.status == 0 ? false : Status.mapCode(iad.status) >= 4);
                }

                // Cleared after setResult, so a second release finds null and skips the wrapper.
                loadedAd = null;
                break;
            default:
                this.listener = null;
                final RewardedWrapper rad = (RewardedWrapper) loadedAd;
                if (rad != null) {
                    rad.setResult
                            (rad.status == 0 ? false : Status.mapCode(rad.status) >= 4);
                }
                loadedAd = null;
                break;

        }
    }

    /**
     * Only the wrappers of types 1 and 2 are cancelled, and the fields are left as they are,
     * unlike release.
     */
    @Override
    public void stop() {
        switch (adType) {
            case 1:
                final InterstitialWrapper iad = (InterstitialWrapper) loadedAd;
                if (iad != null) {
                    iad.cancel();
                }
                break;
            case 2:
                final RewardedWrapper rad = (RewardedWrapper) loadedAd;
                if (rad != null) {
                    rad.cancel();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Every failure goes to processShowFail on the host's callback, except type 0 errors that
     * happen after the checks, which are reported to the ad itself through notifyShowFailed.
     */
    @Override
    public final void show(ContextProvider contextProvider, AdProcessHost host, RendererConfiguration configuration) {

        switch (adType) {
            case 0: {
                final MraidFullscreenAd ad = (MraidFullscreenAd) listener;
                // Checked in order: missing, not ready or without content, then already shown. So
                // an ad that is both unready and shown reports not ready.
                if (ad == null) {
                    ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("MRAID fullscreen object is null"));

                } else if (!ad.ready || ad.content == null) {
                    ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("MRAID fullscreen object is not ready"));

                } else if (ad.shown.get()) {
                    ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("MRAID fullscreen object is already was shown"));

                } else {
                    final Context context = contextProvider.getContext();
                    // For type 0 the holder is read as the ViewMode that goes into the activity
                    // Intent.
                    final ViewMode viewMode = (ViewMode) this.holder;
                    SparseArray activeAds = MraidActivity.f;
                    final int id = ad.id;
                    // A null context is logged and reported to the ad, not to the host callback,
                    // because the earlier checks have already passed.
                    if (context == null) {
                        MraidLogger.log("MraidActivity", new FormatMessage(new Object[0], 1, "Context is null during showing MraidActivity"));
                        ad.notifyShowFailed(new PageEvent(2, "Context is null during showing MraidActivity"));
                    } else {
                        try {
                            // The ad is put under its id before the activity starts and removed
                            // again if launching throws, so a failed launch leaves no entry for
                            // that id.
                            MraidActivity.f.put(id, ad);
                            final Intent intent = android.support.v4.media.session.b_2.f(context, MraidActivity.class);
                            // The activity receives only the id and the view mode as extras.
                            intent.putExtra("InterstitialId", id);
                            intent.putExtra("InterstitialType", viewMode);
                            context.startActivity(intent);
                        } catch (final Throwable th) {
                            MraidLogger.log("MraidActivity", new com.unity3d.ads.core.domain.adquality.a_2(th, 1));
                            ad.notifyShowFailed(PageEvent.fromThrowable("Exception during showing MraidActivity", th));
                            MraidActivity.f.remove(id);
                        }
                    }
                }

            }
            break;

            case 1: {
                // Showing needs an Activity, not just a Context, and a null one ends the call with
                // a failure.
                final Activity activity = contextProvider.getActivity();
                if (activity == null) {
                    ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("Activity is null"));

                } else {
                    final Object loadedAd = this.loadedAd;
                    // Status 6 is reported as expired before the general test, so 6 never reaches
                    // the not loaded message. Only status 3 passes on to showing.
                    if (loadedAd == null) {
                        ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("InternalGAM interstitial object is null"));

                    } else if (((InterstitialWrapper) loadedAd).status == 6) {
                        ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("InternalGAM interstitial object is expired"));

                    } else if (((InterstitialWrapper) this.loadedAd).status != 3) {
                        ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("InternalGAM interstitial object not loaded"));

                    } else {
                        // The listener stored by load is needed here, and the show itself runs in
                        // a TaskDispatcher with code 22 posted through ThreadUtils.
                        final ItemListener ixListener = (ItemListener) this.listener;
                        if (ixListener == null) {
                            ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("InternalGAM interstitial listener is null"));

                        } else
                            ThreadUtils.post(new TaskDispatcher(22, (InterstitialWrapper) this.loadedAd, activity, ixListener));
                    }
                }
            }
            break;
            default: {
                final Activity activity = contextProvider.getActivity();
                if (activity == null) {
                    ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("Activity is null"));
                } else {
                    final Object loadedAd = this.loadedAd;
                    if (loadedAd == null) {
                        ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("InternalGAM rewarded object is null"));

                    } else if (((RewardedWrapper) loadedAd).status == 6) {
                        ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("InternalGAM rewarded object is expired"));

                    } else if (((RewardedWrapper) this.loadedAd).status != 3) {
                        ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("InternalGAM rewarded object not loaded"));

                    } else {
                        // Same checks and dispatch as the interstitial branch, with the rewarded
                        // wrapper and its own messages.
                        final ItemListener rxListener = (ItemListener) this.listener;
                        if (rxListener == null) {
                            ((AdProcessCallback) ((AdContainer) host).container).processShowFail(AdErrorInfo.of("InternalGAM rewarded listener is null"));

                        } else
                            ThreadUtils.post(new TaskDispatcher(22, (RewardedWrapper) this.loadedAd, activity, rxListener));
                    }
                }
            }
            break;
        }


    }


}
