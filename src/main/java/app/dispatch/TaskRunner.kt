/*
 * Packs a task number and up to five untyped arguments into one Runnable, so the work can be
 * handed to an executor or handler and run later. run() switches on the number, casts each
 * argument to the type that branch expects, and then either forwards the arguments to a static
 * helper or does the work inline. Branches 11 and 12 build MRAID web views from ad request data
 * and report failures to the host container. Branch 13 fills the IFA and IFV fields of an init
 * request and its masked signals. Every other number falls to the last branch, which releases an
 * audio track and the shared release executor.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.b_2
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.o_2
import app.ads.AdContainer
import app.coroutines2.StorePictureManagerImpl
import app.util.SharedUtils
import settings.ClickSettings
import com.evrobex.sdk.billing.webpayment.WebEvrobexBilling
import com.applovin.impl.c3_2
import com.applovin.impl.c9
import com.applovin.impl.f1_2
import com.applovin.impl.g3_2
import com.applovin.impl.l6_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.r2_2
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.ChartboostError
import com.chartboost.sdk.impl.x3_2
import com.facebook.internal.security.OidcSecurityUtil
import com.helpshift.network.HSRequestData
import com.helpshift.network.RetryNetworkWithNewToken
import com.helpshift.user.UserManager
import com.helpshift.user.UserWithIdentity
import com.ironsource.e5_2
import com.ironsource.le
import com.ironsource.rb
import com.ironsource.re_2
import com.ironsource.te_2
import com.ironsource.ze_2
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.vungle.ads.internal.ui.view.n_2
import ad.adapter.AdProcessAdapter
import ad.adapter.AdProcessCallbackImpl
import ad.adapter.AdRequestData
import ad.adapter.BidMachineAdLoader
import ad.internal.MraidAdListener
import ad.internal.SignalEncoder
import ad.mraid.AdWebView
import ad.mraid.MraidConfig
import mraid.MraidFullscreenAd as MraidFullscreenController
import errors.AdErrorInfo
import process.AdProcessHost
import process.AdProcessHost as AdRendererContext
import io.bidmachine.AdProcessCallback
import io.bidmachine.NetworkInitQueue
import io.bidmachine.SdkCore
import io.bidmachine.protobuf.InitRequest
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.v_2
import kotlin.jvm.internal.Ref
import logging.ErrorLogger
import player.PlayerTask
import player.PlayerView
import audio.AudioOutput
import audio.AudioListener
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Runs one of several deferred tasks; [taskId] selects the task and the other values are its arguments.
 */
class TaskRunner private constructor(
    val taskId: Int,
    val target: Any?,
    val value: Any?,
    val extra1: Any?,
    val extra2: Any?,
    val extra3: Any?
) : Runnable {
    /**
     * Always creates task 10, with the parameters in the order the helper in that branch takes
     * them, so a caller can pass them in the same order.
     */
    constructor(target: URL, extra1: Ref.ObjectRef<*>, value: String, extra2: ReentrantLock, extra3: Condition) : this(
        10,
        target,
        value,
        extra1,
        extra2,
        extra3
    )

    /**
     * Takes the same arguments as the next constructor in a different order: value is typed String
     * and comes fifth, and the task number comes last.
     */
    constructor(
        target: Any?,
        extra1: Any?,
        extra2: Any?,
        extra3: Any?,
        value: String,
        taskId: Int
    ) : this(taskId, target, value, extra1, extra2, extra3)

    /**
     * Most general form, where value may be of any type; the task number still comes last.
     */
    constructor(
        target: Any?,
        value: Any?,
        extra1: Any?,
        extra2: Any?,
        extra3: Any?,
        taskId: Int
    ) : this(taskId, target, value, extra1, extra2, extra3)

    /**
     * The casts are only checked here, so an argument of the wrong type for taskId throws
     * ClassCastException on the thread that runs the task, not where the runner was built.
     */
    override fun run() {
        when (taskId) {
            0 -> x3_2.a(
                target as x3_2,
                value as String,
                extra1 as String,
                extra2 as StartCallback,
                extra3 as ChartboostError
            )

            1 -> WebEvrobexBilling.b(
                target as WebEvrobexBilling,
                value as String,
                extra1 as Bundle,
                extra2 as Bundle,
                extra3 as CountDownLatch
            )

            2 -> f1_2.a(
                target as f1_2,
                value as View,
                extra1 as FrameLayout,
                extra2 as ViewTreeObserver,
                extra3 as c9
            )

            3 -> l6_2.e(
                target as l6_2,
                value as String,
                extra1 as c3_2,
                extra2 as Activity,
                extra3 as MaxAdFormat
            )

            4 -> MediationServiceImpl.c(
                target as MediationServiceImpl,
                value as g3_2,
                extra1 as Map<Any?, Any?>,
                extra2 as Map<Any?, Any?>,
                extra3 as Activity
            )

            5 -> r2_2.f(
                target as r2_2,
                value as o_2,
                extra1 as AppLovinAd,
                extra2 as ViewGroup,
                extra3 as Activity
            )

            6 -> EventServiceImpl.b(
                target as EventServiceImpl,
                value as String,
                extra1 as Map<Any?, Any?>,
                extra2 as Map<Any?, Any?>,
                extra3 as Map<Any?, Any?>
            )

            7 -> UserManager.d(
                target as UserManager,
                value as RetryNetworkWithNewToken,
                extra1 as HSRequestData,
                extra2 as UserWithIdentity,
                extra3 as Map<Any?, Any?>
            )

            8 -> rb.a.b(
                target as le,
                value as LevelPlayInitRequest,
                extra1 as Context,
                extra2 as e5_2,
                extra3 as LevelPlayInitListener
            )

            9 -> ze_2.b(
                target as ze_2,
                value as re_2,
                extra1 as Context,
                extra2 as te_2,
                extra3 as Context
            )

            // Arguments are passed in a different order from how they are stored, with extra1
            // ahead of value, to match the dedicated task-10 constructor.
            10 -> OidcSecurityUtil.a(
                target as URL,
                extra1 as Ref.ObjectRef<*>,
                value as String,
                extra2 as ReentrantLock,
                extra3 as Condition
            )

            // Builds an inline MRAID banner: a config filled from adRequest and the loader's
            // listener feeds a new AdWebView, which is stored on loader and then given the markup.
            11 -> {
                val adRequest = target as AdRequestData
                val rendererContext = extra1 as AdRendererContext
                val loader = extra2 as BidMachineAdLoader
                val context = extra3 as Context
                val markup = value as String
                // Only the steps inside try are guarded; the casts just above throw straight out
                // of run().
                try {
                    // Branch 12 builds the same config type with 2 and sets many more fields; here
                    // only the base URL, cache control, callback, listener and request params are
                    // set.
                    val config = MraidConfig(1)
                    config.baseUrl = adRequest.baseUrl
                    config.cacheControl = adRequest.cacheControl
                    config.callback = AdProcessCallbackImpl(rendererContext, 0)
                    config.adListener = loader.loadRenderer
                    config.requestParams = adRequest.createRequestParams(rendererContext)
                    val adView = AdWebView(context, config)
                    // The view is stored on loader before load is called, and the catch below does
                    // not clear it, so loader keeps the view even if load throws.
                    loader.adView = adView
                    adView.load(markup)
                } catch (t: Throwable) {
                    ErrorLogger.log(t)
                    // To report the failure, rendererContext is cast to AdContainer and its
                    // container to AdProcessCallback; if either cast fails, that exception escapes
                    // run() from inside the catch.
                    val errorInfo = AdErrorInfo.create("Exception loading MRAID banner object", t)
                    ((rendererContext as AdContainer).container as AdProcessCallback).processLoadFail(
                        errorInfo
                    )
                }
            }

            // Fullscreen counterpart of task 11: a controller is wired to a picture manager, a
            // config and a web view, and it becomes the adapter's listener before the markup
            // loads.
            12 -> {
                val markup = value as String
                val adRequest = extra1 as AdRequestData
                val context = extra2 as Context
                val host = extra3 as AdProcessHost
                val adProcessAdapter = target as AdProcessAdapter
                try {
                    val fullscreen = MraidFullscreenController()
                    val config = MraidConfig(2)
                    config.baseUrl = adRequest.baseUrl
                    config.cacheControl = adRequest.cacheControl
                    config.closeTime = adRequest.closeTime
                    config.skipOffset = adRequest.skipOffset
                    // Nullable cast, so an adapter with no loaded ad passes null both to the
                    // picture manager here and to config.adListener below, which reads the same
                    // property again.
                    val loadedAd = adProcessAdapter.loadedAd as MraidAdListener?
                    val pictureManager = StorePictureManagerImpl(0)
                    pictureManager.context = context
                    pictureManager.host = host
                    pictureManager.adListener = loadedAd
                    fullscreen.pictureManager = pictureManager
                    config.closeStyle = adRequest.closeStyle
                    config.countdownStyle = adRequest.countdownStyle
                    config.progressStyle = adRequest.progressStyle
                    config.useNativeClose = adRequest.useNativeClose
                    config.orientation = adRequest.orientation
                    config.muted = adRequest.muted
                    config.autoClose = adRequest.autoClose
                    config.adListener = adProcessAdapter.loadedAd as MraidAdListener?
                    config.interstitial = true
                    config.requestParams = adRequest.createRequestParams(host)
                    // Taking the callback from the controller routes the web view's events into
                    // the controller created above.
                    config.callback = fullscreen.callback
                    val adWebView = AdWebView(context, config)
                    fullscreen.adView = adWebView
                    // The listener is set before load, so the controller is already in place when
                    // loading starts.
                    adProcessAdapter.listener = fullscreen
                    adWebView.load(markup)
                } catch (t: Throwable) {
                    ErrorLogger.log(t)
                    val errorInfo = AdErrorInfo.create("Exception loading MRAID fullscreen object", t)
                    ((host as AdContainer).container as AdProcessCallback).processLoadFail(
                        errorInfo
                    )
                }
            }

            13 -> {
                val queue = target as NetworkInitQueue
                val builder = value as InitRequest.Builder
                val signals = extra1 as MaskedSignals.Builder
                val encoder = extra2 as SignalEncoder
                val sdk = extra3 as SdkCore
                // The request builder's own IFA field is overwritten with a constant. The value
                // read from queue.context reaches the request only in encoded form, through signals.
                v_2.b(queue.context)
                builder.setIfa("00000000-0000-0000-0000-000000000000")
                // The IFA value read from the queue's context goes through b_2.N, is encoded by
                // encoder, and is then turned into a string; IFV below goes through the same
                // chain.
                signals.setIfa(SharedUtils.toStringValue(encoder.encodeToString(b_2.N(v_2.a(queue.context)))))
                val tokenValue = sdk.fingerprintCache.bmifv
                // TextUtils.isEmpty treats null and "" alike, so in either case the signals keep
                // whatever IFV they already had.
                if (!TextUtils.isEmpty(tokenValue)) {
                    signals.setIfv(SharedUtils.toStringValue(encoder.encodeToString(b_2.N(tokenValue))))
                }
            }

            14 -> com.vungle.ads.internal.ui.x_2.a(
                target as n_2,
                value as String,
                extra1 as com.vungle.ads.internal.ui.x_2,
                extra2 as WebView,
                extra3 as Uri
            )

            else -> {
                // Releases the audio track and shuts the shared executor down once no release is pending.
                val track = target as AudioTrack
                // May be null; in that case no player task is posted below.
                val playerView = value as PlayerView?
                val handler = extra1 as Handler
                val listener = extra2 as AudioListener
                val settings = extra3 as ClickSettings
                // Flush and release sit in try, so the notifications and counter update in finally
                // still run if either call throws.
                try {
                    track.flush()
                    track.release()
                } finally {
                    // Posts only while the handler's looper thread is alive, so nothing is queued
                    // to a thread that has ended.
                    if (playerView != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(PlayerTask(9, playerView, listener))
                    }
                    // Signalled on every path, whether or not the release succeeded.
                    settings.signal()
                    // The counter is changed under releaseLock, so concurrent releases agree on
                    // which one reaches zero: with 2 pending, the first drops it to 1 and leaves
                    // the executor running, and the second drops it to 0, shuts the executor down
                    // and nulls the shared reference.
                    synchronized(AudioOutput.releaseLock) {
                        AudioOutput.pendingReleaseCount--
                        if (AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
        }
    }
}
