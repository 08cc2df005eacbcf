/*
 * Runs one of thirteen suspend bodies for banner ad work, picked by caseIndex. The bodies load a
 * Uri, bind a native ad to its view, fetch and downscale a banner image, fetch a request, parse
 * and download a VAST video, cache media files, load a placement, send a power-state event,
 * collect a snapshot flow, loop on frames, destroy an unused banner after a delay, and poll banner
 * visibility. Callers put each case's inputs in receiver and combinedArg and start it through
 * invoke, which makes a same-index copy and calls invokeSuspend. Each body sets label before every
 * suspending call, returns COROUTINE_SUSPENDED when that call suspends, and on resume continues
 * from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.banner

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.r2_2

import app.mediacache.FileCacheManager
import app.webview.HyprWebView

import ads.AdImageSpec
import ads.BannerAdLoader
import ads.CancellationHandlers
import ads.NativeAdBinder
import ads.ScaleMode

import coroutine.tasks.CompletionCallback

import com.draratix.android.DraraTixCustomEventBanner
import com.draratix.android.sdk.banner.DraraTixBannerView
import com.draratix.android.sdk.powersavemode.DefaultPowerSaveModeListener
import com.draratix.android.sdk.utility.DraraTixLog

import condition.BannerCheck

import display.ViewCoroutine

import download.DownloadCallback

import imaging.ImageLoader

import io.bidmachine.iab.vast.processor.VastAd

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import math.MathUtils

import media.MediaCacheStore

import ad.process.MediaRequest

import app.placement.PlacementImpl

import repository.RequestRepository

import request.BannerRequest

import tracking.VisibilityTracker

import vast.VastLoader
import vast.VastVideoPreloader

import visibility.BannerVisibilityPoller

/** Suspend lambda shared by several callers; [caseIndex] selects the body that runs. */
class BannerCoroutine(receiver: Any?, combinedArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume state. 0 means not yet started, and 1 or 2 means it is waiting at that suspension
     * point. Resuming with any other value throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body that copy, invoke and invokeSuspend run. Any index outside 0 to 11 falls to
     * the visibility-polling body, and copy rebuilds such an instance with index 12.
     */
    @JvmField
    val caseIndex: Int = caseIndex

    /**
     * Holds the second input for each case and is never reassigned. Examples are the Uri in case
     * 0, the banner View in case 2, the result callback in case 6 and the poller in the last case.
     */
    @JvmField
    val combinedArg: Any? = combinedArg

    /**
     * Holds the first input for each case, such as the loader, repository or placement. Cases 4, 9
     * and the polling case also write it before suspending, so the value is still there when
     * invokeSuspend runs again on resume.
     */
    @JvmField
    var receiver: Any? = receiver

    /**
     * Leaves receiver null. copy uses this constructor for case 4, which fills receiver itself,
     * and for cases 9 and 12, which then set receiver to the scope value.
     */
    constructor(combinedArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(null, combinedArg, completion, caseIndex)

    /**
     * Takes the scope value the lambda is started with and returns a fresh instance, so each start
     * has its own label and receiver.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        copy(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Most cases keep receiver and combinedArg as they are. Cases 9 and 12 instead take value, the
     * CoroutineScope the lambda starts in, as receiver, because their loops read that scope or
     * keep it across delays.
     */
    private fun copy(value: Any?, completion: Continuation<Any?>): BannerCoroutine = when (caseIndex) {
        0 -> BannerCoroutine(receiver, combinedArg, completion, 0)
        1 -> BannerCoroutine(receiver, combinedArg, completion, 1)
        2 -> BannerCoroutine(receiver, combinedArg, completion, 2)
        3 -> BannerCoroutine(receiver, combinedArg, completion, 3)
        4 -> BannerCoroutine(combinedArg, completion, 4)
        5 -> BannerCoroutine(receiver, combinedArg, completion, 5)
        6 -> BannerCoroutine(receiver, combinedArg, completion, 6)
        7 -> BannerCoroutine(receiver, combinedArg, completion, 7)
        8 -> BannerCoroutine(receiver, combinedArg, completion, 8)
        9 -> {
            val coroutine = BannerCoroutine(combinedArg, completion, 9)
            coroutine.receiver = value
            coroutine
        }
        10 -> BannerCoroutine(receiver, combinedArg, completion, 10)
        11 -> BannerCoroutine(receiver, combinedArg, completion, 11)
        else -> {
            val coroutine = BannerCoroutine(combinedArg, completion, 12)
            coroutine.receiver = value
            coroutine
        }
    }

    /**
     * Starts the body at once in the caller's frame. Cases 6 and 7 build the copy directly, which
     * matches what create would build; the rest go through create, so cases 9 and 12 pick up
     * scope. For case 9 the caller always gets COROUTINE_SUSPENDED.
     */
    public override fun invoke(scope: Any?, completion: Any?): Any? {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            6 -> BannerCoroutine(receiver, combinedArg, continuation, 6).invokeSuspend(Result.success(Unit))
            7 -> BannerCoroutine(receiver, combinedArg, continuation, 7).invokeSuspend(Result.success(Unit))
            9 -> {
                (create(scope, continuation) as BannerCoroutine).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(scope, continuation) as BannerCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * getOrThrow rethrows a failed resume, such as a cancellation, before any body runs, so no
     * case does any work after a failure.
     */
    public override fun invokeSuspend(outcome: Result<Any?>): Any? = outcome.getOrThrow().let { result -> when (caseIndex) {
        0 -> run {
            if (label == 0) {
                // Waits for the load of the Uri to finish, then returns Unit whatever the load
                // produced.
                val loader: BackgroundTask = this.receiver as BackgroundTask
                val uri: Uri = this.combinedArg as Uri
                label = 1
                if (loader.receiver.load(uri, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit

            } else {
                if (label == 1) {
                    Unit

                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }

        1 -> run {
            val loader: NativeAdBinder = this.receiver as NativeAdBinder
            if (label == 0) {
                // The view is held weakly. If it has been released, the body returns null without
                // binding.
                val banner: View? = loader.view.get() as View?
                if (banner != null) {
                    val spec = this.combinedArg as hm.i_2
                    label = 1
                    // The value from bind is the body's result, whether it comes back directly or
                    // as result on resume at label 1.
                    val bound: Any? = loader.presenter.bind(spec, banner, this)
                    if (bound === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    bound

                } else {
                    null
                }
            } else {
                if (label == 1) {
                    result

                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }

        2 -> run {
            val banner: View = this.combinedArg as View
            val loader: BannerAdLoader = this.receiver as BannerAdLoader
            val spec: AdImageSpec = loader.spec
            val fetched: Any?
            if (label == 2) {
                fetched = result
            } else {
                if (label == 0) {
                    // The first step runs a ViewCoroutine on the loader's dispatcher and waits
                    // only for it to complete. Its value is discarded, and only then does the
                    // image load start.
                    val dispatcher = loader.source.dispatcher.value as CoroutineDispatcher
                    label = 1
                    val step = ViewCoroutine(banner, null, 10) as suspend CoroutineScope.() -> Any?
                    if (suspend { withContext(dispatcher, step) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (label == 1) {
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The second step turns the callback-based ImageLoader into a cancellable
                // suspension. The load receives the continuation through CompletionCallback, and
                // the handler from CancellationHandlers runs if the wait is cancelled.
                label = 2
                fetched = suspend {
                    suspendCancellableCoroutine<Bitmap?> { loaded ->
                        ImageLoader.load(banner, loader.url, spec.options, CompletionCallback(loaded, 2))
                        loaded.invokeOnCancellation(CancellationHandlers.imageLoad)
                    }
                }.startCoroutineUninterceptedOrReturn(this)
                if (fetched === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // A null bitmap skips scaling, and the body returns null.
            val decoded: Bitmap? = fetched as Bitmap?
            var scaled: Bitmap? = null
            if (decoded != null) {
                val w: Int = banner.width
                val h: Int = banner.height
                val mode: ScaleMode = spec.scaleMode
                var fitSize: Int = spec.maxSize
                val baseSize: Int = spec.baseSize
                // Unless the scale mode type is 1, the size limit comes from
                // MathUtils.interpolate, using maxSize, baseSize and baseSize divided by the
                // larger view side. A negative result is clamped to 0.
                if (mode.type != 1) {
                    val base: Float = baseSize.toFloat()
                    val target: Float = MathUtils.interpolate(fitSize, base, base / Math.max(w, h))
                    fitSize = (if (target < 0.0f) 0.0f else target).toInt()
                }

                var outcome: Result<Bitmap>
                // The source bitmap is recycled only once a distinct scaled copy exists.
                var recycleSource = false
                try {
                    val bw: Int = decoded.width
                    val bh: Int = decoded.height
                    // An image that is already within the limit on both sides is returned as it
                    // is, with no copy made.
                    if (bw <= fitSize && bh <= fitSize) {
                        outcome = Result.success(decoded)
                    } else {
                        val size: Float = fitSize.toFloat()
                        val fw: Float = bw.toFloat()
                        val fh: Float = bh.toFloat()
                        // Taking the smaller ratio keeps the aspect ratio and fits both sides. For
                        // example, a 1000x500 bitmap with fitSize 400 gives min(0.4, 0.8) = 0.4
                        // and a 400x200 copy.
                        val ratio: Float = Math.min(size / fw, size / fh)
                        val copy = Bitmap.createScaledBitmap(decoded, (fw * ratio).toInt(), (fh * ratio).toInt(), true)
                        outcome = Result.success(copy)
                        recycleSource = copy !== decoded
                    }
                } catch (t: Throwable) {
                    // Any failure here leaves recycleSource false, so the decoded bitmap stays
                    // usable. One example is createScaledBitmap rejecting a zero width after
                    // fitSize was clamped to 0.
                    outcome = Result.failure(t)
                }
                if (recycleSource) {
                    try {
                        decoded.recycle()
                    } catch (t: Throwable) {
                    }
                }
                scaled = outcome.getOrNull()
                if (scaled == null) {
                    // When scaling failed, the unscaled decoded bitmap is returned instead of
                    // null.
                    return decoded
                }
            }
            scaled
        }

        3 -> run {
            if (label == 0) {
                // Hands the request to the repository's source and returns whatever fetch yields,
                // on both the direct path and the resumed path.
                val cache = (this.receiver as RequestRepository).source
                val request: BannerRequest = this.combinedArg as BannerRequest
                label = 1
                val loaded: Any? = cache.fetch(request, this)
                if (loaded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                loaded

            } else {
                if (label == 1) {
                    result

                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }

        4 -> run {
            val h: VastVideoPreloader = this.combinedArg as VastVideoPreloader
            val found: Pair<*, *>
            val downloaded: Any?
            if (label == 0) {
                // Parsing finishes before any suspension. Every failure here becomes a
                // Result.failure value that the body returns instead of throwing.
                var raised: Result<Pair<String, tf.i_2>>
                // The context is held weakly. Once it has been released, the body fails with
                // "Context is detached" without parsing.
                val context: Context? = h.contextRef.get() as Context?
                if (context == null) {
                    raised = Result.failure(Exception("Context is detached"))

                } else {
                    try {
                        val request = tf.i_2()
                        request.b = nf.a_2.Stream
                        request.i(context, h.vastXml, null)
                        val vastAd: VastAd? = request.d
                        var vastUrl: String? = vastAd?.c?.b
                        // An empty URL string is treated the same as a missing one.
                        if ((vastUrl == null) || (vastUrl.length == 0)) {
                            vastUrl = null
                        }
                        raised = if (vastUrl != null) {
                            Result.success(Pair(vastUrl, request))
                        } else {
                            Result.failure(Exception("Vast video url is empty"))
                        }
                    } catch (t: Exception) {
                        // An exception from parsing is passed to kf.a_2.i and then returned as the
                        // failure.
                        kf.a_2.i(t)
                        raised = Result.failure(t)
                    }
                }
                val parsed: Pair<String, tf.i_2>? = raised.getOrNull()
                if (parsed == null) {
                    val exceptionOrNull: Throwable? = raised.exceptionOrNull()
                    return Result.failure<Any?>(exceptionOrNull ?: Exception("Unknown error"))
                }
                found = parsed
                val loader = VastLoader(h.storage, h.client, DownloadCallback(11), found.first as String, h.listener)
                // The parsed pair is kept in receiver so that the resumed call at label 1 can
                // still reach the parsed request.
                this.receiver = found
                label = 1
                downloaded = loader.load(this)
                if (downloaded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

            } else {
                if (label == 1) {
                    found = this.receiver as Pair<*, *>
                    downloaded = result

                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // The download result is itself a Result. A Uri success becomes Pair(uri, parsed
            // request); anything else becomes a failure carrying the download's exception, or
            // "Unknown error" when it has none.
            val uri: Uri? = (downloaded as Result<*>).getOrNull() as Uri?
            if (uri != null) {
                Result.success(Pair(uri, found.second))
            } else {
                Result.failure<Any?>(downloaded.exceptionOrNull() ?: Exception("Unknown error"))
            }
        }

        5 -> run {
            val loaded: Any?
            if (label == 0) {
                // A missing cache manager is reported as a Result.failure value rather than
                // thrown.
                val cache: FileCacheManager? = (this.receiver as MediaCacheStore).cache.value as FileCacheManager?
                if (cache == null) {
                    loaded = Result.failure<Any?>(IllegalStateException("`MediaFileCacheManager` not found, check initialization"))

                } else {
                    val urls = (this.combinedArg as MediaRequest).urls
                    label = 1
                    // The cache's result is returned unchanged, whether it arrives directly or on
                    // resume.
                    loaded = suspend { cache.cacheFiles(urls) }.startCoroutineUninterceptedOrReturn(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }

                }
            } else {
                if (label == 1) {
                    loaded = result

                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            loaded
        }

        6 -> run {
            val loaded: Any?
            if (label == 0) {
                val placement: PlacementImpl = this.receiver as PlacementImpl
                label = 1
                // Loads the ad by the placement's name, then passes the loaded value to the
                // callback in combinedArg. The body itself returns Unit.
                loaded = placement.controller.loadAdSuspend(placement.placementName, this)
                if (loaded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

            } else {
                if (label == 1) {
                    loaded = result

                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            (this.combinedArg as (Any?) -> Any?).invoke(loaded)
            Unit
        }

        7 -> run {
            val a: DefaultPowerSaveModeListener = this.receiver as DefaultPowerSaveModeListener
            if (label == 0) {
                // Nothing is sent unless a.e is true. When it is, the web view is stored in a.f,
                // and the state string chosen by a.g is sent through a BackgroundTask on
                // Dispatchers.Main while the body waits for it to finish.
                if (a.e) {
                    DraraTixLog.d("PowerSaveModeListener", "sending hyprDevicePowerState event...")
                    val publisher = this.combinedArg as HyprWebView
                    a.f = publisher
                    val state: String = if (a.g) "low_power_mode_on" else "low_power_mode_off"
                    label = 1
                    val send = app.ads.BackgroundTask(publisher, state, null, 2) as suspend CoroutineScope.() -> Any?
                    if (suspend { withContext(Dispatchers.Main, send) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            } else {
                if (label == 1) {
                    Unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }

        8 -> run {
            if (label == 0) {
                // Collects the snapshot flow into a collector built over the MutableState. collect
                // returns only when the flow ends, so the body waits at label 1 until then.
                val flow = snapshotFlow(x.a_2(this.receiver as y.s0_2, 0))
                val collector = r2_2(this.combinedArg as MutableState<Any?>, 4)
                label = 1
                if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            } else {
                if (label == 1) {
                    Unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }

        9 -> run {
            val lifecycleScope: CoroutineScope
            if (label == 0) {
                lifecycleScope = this.receiver as CoroutineScope
            } else {
                if (label == 1) {
                    lifecycleScope = this.receiver as CoroutineScope
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Each pass builds a new frame callback from the scope's context and waits for the
            // next frame. A withFrameNanos call that completes without suspending loops straight
            // on, so the body leaves only by suspending. A resume at label 1 restarts the loop
            // with the stored scope.
            do {
                val scale = y.s_2.g(lifecycleScope.coroutineContext)
                val frame = y.q0_2(this.combinedArg as y.s0_2, scale)
                this.receiver = lifecycleScope
                label = 1
            } while (suspend { withFrameNanos(frame) }.startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED)
            COROUTINE_SUSPENDED
        }

        10 -> run {
            if (label == 0) {
                label = 1
                // The delay is 600000 ms, which is 10 minutes. If the coroutine is cancelled
                // during this delay, getOrThrow rethrows on resume, and the view is never
                // destroyed here.
                if (suspend { delay(600000L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                if (label == 1) {
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Only after the delay ends normally are the banner view destroyed and the owner's
            // attachJob cleared.
            Log.d("DraraTixBanner", "Banner not requested within 10m.  Destroying")
            (this.receiver as DraraTixBannerView).destroy()
            (this.combinedArg as DraraTixCustomEventBanner).attachJob = null
            Unit

        }

        11 -> run {
            if (label == 0) {
                // When the state holds no value, the body waits for c.a and then returns Unit.
                // Otherwise it calls q4.c_2.b() and returns null without suspending.
                if ((this.combinedArg as MutableState<*>).value == null) {
                    val c = this.receiver as e0.e_2
                    label = 1
                    if (c.a(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                q4.c_2.b()
            } else {
                if (label == 1) {
                    return Unit
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            null
        }

        else -> run {
            // Label 0 enters with checkNow false, so the first visibility check comes only after a
            // 100 ms delay. Each resume at label 1 sets checkNow true and runs one check.
            val a: BannerVisibilityPoller = this.combinedArg as BannerVisibilityPoller
            val lifecycleScope: CoroutineScope
            var checkNow: Boolean
            if (label == 0) {
                lifecycleScope = this.receiver as CoroutineScope
                checkNow = false
            } else {
                if (label == 1) {
                    lifecycleScope = this.receiver as CoroutineScope
                    checkNow = true
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Re-checks the banner's visibility every 100 ms while it stays attached and running.
            polling@ while (true) {
                if (checkNow) {
                    checkVisibility@ do {
                        // If reading the weak view reference throws, this check is skipped but
                        // polling goes on.
                        val host: View? = try {
                            val viewRef = a.viewRef as WeakReference<*>?
                            if (viewRef != null) viewRef.get() as View? else null
                        } catch (t: Throwable) {
                            break@checkVisibility
                        }
                        val positionHolder = (a.tracker as VisibilityTracker).listener
                        val allPassed: Boolean = try {
                            // A released view ends polling for good: the poller is detached and
                            // the body returns Unit.
                            if (host == null) {
                                a.detach()
                                break@polling
                            }
                            val conditions = a.conditions as ArrayList<*>
                            val size: Int = conditions.size
                            var passed = true
                            var index = 0
                            // Every condition must pass. The first false result stops the scan,
                            // while a condition that throws is skipped and counts as passed.
                            while (index < size) {
                                val item = conditions[index] as BannerCheck
                                index++
                                try {
                                    if (!item.check(host)) {
                                        passed = false
                                        break
                                    }
                                } catch (t: Throwable) {
                                }
                            }
                            passed
                        } catch (t: Throwable) {
                            break@checkVisibility
                        }
                        val isReportedVisible: AtomicBoolean = a.isReportedVisible as AtomicBoolean
                        try {
                            if (allPassed) {
                                // The atomic flag makes only changes get reported: setVisible runs
                                // on a switch between hidden and visible, not on every poll.
                                // onStarted fires at most once, when there is no session and
                                // started flips from false.
                                if (isReportedVisible.compareAndSet(false, true)) {
                                    if ((positionHolder.session == null) && positionHolder.started.compareAndSet(false, true)) {
                                        positionHolder.delegate.onStarted()
                                    }
                                    positionHolder.setVisible(true)
                                }
                            } else {
                                if (isReportedVisible.compareAndSet(true, false)) {
                                    positionHolder.setVisible(false)
                                }
                            }
                        } catch (t: Throwable) {
                        }
                    } while (false)
                    checkNow = false
                    continue@polling
                }
                // Polling stops once the poller is detached or no longer running. This is checked
                // before every delay.
                if (!(a.isAttached as AtomicBoolean).get() || !(a.isRunning as AtomicBoolean).get()) {
                    break
                }
                this.receiver = lifecycleScope
                label = 1
                // A delay that completes without suspending sets checkNow and checks at once, just
                // as a resume does.
                if (suspend { delay(100L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                checkNow = true
            }
            Unit
        }
    } }

}
