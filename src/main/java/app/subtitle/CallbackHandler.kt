/*
 * Runs one of many unrelated single-argument callbacks, chosen by the kind given at construction,
 * against the stored target. Each branch casts both the argument and the target to the types it
 * expects, so a handler built with a given kind must be paired with a matching target and called
 * with a matching argument, or a ClassCastException results. The branches cover font resolution,
 * closing offer screens, future and coroutine completion, graphics layer setup, dialog text
 * actions, journal errors, creative-detection sampling, recomposer shutdown and snapshot creation.
 * The handler holds no state of its own; every branch reads or changes the target or global state.
 */
package app.subtitle

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.f0_2
import androidx.compose.ui.platform.n0_2
import androidx.compose.ui.platform.x1
import cn.CoroutineBuilders
import com.google.common.util.concurrent.ListenableFuture
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.draratix.android.sdk.activity.DraraTixNoOffersActivity
import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity
import com.draratix.android.sdk.activity.DraraTixRequiredInformationActivity
import hk.ContextActions
import hm.Toolkit
import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback
import io.bidmachine.TrackEventType
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kg.ErrorReporter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import l0.DisposableScope
import l0.RecomposerPhase
import ad.process.StopCondition

/**
 * The kind is fixed and selects the branch in invoke; any kind not listed, including negative
 * ones, falls through to the last branch.
 */
class CallbackHandler(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Most branches return Unit. Branches 0, 5, 13, 15, 19, 26 and 28 return a computed value, and
     * branch 7 can also return null.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val request = value as TypefaceRequest
                val holder = target as AdHolder
                val fontWeight: AnalyticsHub = request.fontWeight
                val fontStyle = request.fontStyle
                val fontSynthesis = request.fontSynthesis
                val loaderKey = request.loaderKey
                // Builds a new request with a null first field and the same weight, style,
                // synthesis and loader key, then returns the value the holder resolves for it.
                return holder.resolve(TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, loaderKey)).value
            }
            1 -> {
                value as androidx.activity.v_2
                val activity = target as DraraTixNoOffersActivity
                activity.r = true
                val controller = activity.p
                // With no controller the screen still finishes; the dismiss coroutine is launched
                // only when a controller exists.
                if (controller != null) {
                    CoroutineBuilders.launchCoroutine(controller, null, null, app.coroutines2.DismissTask(controller, null, 0), 3)
                }
                activity.finish()
                return Unit
            }
            2 -> {
                value as androidx.activity.v_2
                val controller: DraraTixBaseViewController? = (target as DraraTixOfferViewerActivity).p
                if (controller != null) {
                    // Unlike branches 1 and 3, this branch does not finish the activity.
                    controller.n.b()
                }
                return Unit
            }
            3 -> {
                value as androidx.activity.v_2
                val activity = target as DraraTixRequiredInformationActivity
                activity.C = true
                val controller = activity.x
                    ?: throw UninitializedPropertyAccessException("lateinit property requiredInfoController has not been initialized")
                CoroutineBuilders.launchCoroutine(controller, null, null, app.coroutines2.RequiredInfoTask(controller, null, 1), 3)
                activity.finish()
                return Unit
            }
            4 -> {
                val scope = value as x1
                val view = target as androidx.compose.ui.platform.z_2
                // The observer call runs only while the scope is still in its own c collection, so
                // a scope removed earlier is skipped.
                if (scope.c.contains(scope)) {
                    view.d.snapshotObserver.a(scope, view.y, ad.internal.ScrollObservationAction(scope, view))
                }
                return Unit
            }
            5 -> {
                value as DisposableScope
                return f0_2(target as c1_2, 0)
            }
            6 -> {
                // A null argument throws NullPointerException; otherwise the value is unused and
                // only Unit is sent.
                value!!
                val channel: en.SendPort = target as en.SignalChannel
                channel.trySendValue(Unit)
                return Unit
            }
            7 -> {
                val error = value as Throwable?
                val future = (target as androidx.work.j).b
                // A null error means normal completion, which requires the future to be done
                // already; if it is not, the failure is reported and null is returned instead of
                // Unit.
                if (error == null) {
                    if (!future.isDone) {
                        ErrorReporter.reportFailure("Failed requirement.")
                        return null
                    }
                } else if (error is CancellationException) {
                    // A cancelled job cancels the future with the argument true.
                    future.cancel(true)
                } else {
                    val cause = error.cause
                    // Other errors fail the future with their cause when one exists; for example,
                    // a RuntimeException wrapping an IOException fails it with the IOException.
                    future.fail(cause ?: error)
                }
                return Unit
            }
            8 -> {
                value as Throwable?
                (target as ListenableFuture<*>).cancel(false)
                return Unit
            }
            9 -> {
                value as IOException
                val cache = target as ao.JournalCache
                val emptyBytes = zn.ByteUtils.EMPTY_BYTES
                // The exception is not inspected; any journal failure only raises the flag.
                cache.journalErrors = true
                return Unit
            }
            10 -> {
                val scope = value as b1.LayerScope
                val layer = target as b1.LayerSpec
                // Copies each property of the layer spec onto the scope it receives.
                scope.scaleX = layer.scaleX
                scope.scaleY = layer.scaleY
                scope.alpha = layer.alpha
                scope.translationX = layer.translationX
                scope.shadowElevation = layer.shadowElevation
                scope.ambientShadowColor = layer.ambientShadowColor
                val shape: b1.LayerShape = layer.shape
                scope.shape = shape
                scope.clip = layer.clip
                scope.translationY = layer.translationY
                scope.cameraDistance = layer.cameraDistance
                return Unit
            }
            11 -> {
                val action = value as ad.process.TextAction
                val dialog: Dialog = target as dk.ActionDialog
                val text = action.text
                val type = action.type
                // Failures while handling the action are ignored.
                when (dk.a_2.`$EnumSwitchMapping$0`[y.e_2.c(type)]) {
                    1 -> try {
                        val context = dialog.context
                        ContextActions.openLink(context, text)
                    } catch (e: Throwable) {
                    }
                    2 -> try {
                        val context = dialog.context
                        var clipboardManager: ClipboardManager? = null
                        try {
                            // If the service is unavailable or is not a ClipboardManager, the
                            // manager stays null and the copy is skipped without notice.
                            val systemService = context.getSystemService("clipboard")
                            clipboardManager = systemService as? ClipboardManager
                        } catch (e: Throwable) {
                        }
                        if (clipboardManager != null) {
                            // The clip label is empty; only the text goes onto the clipboard.
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("", text))
                        }
                    } catch (e: Throwable) {
                    }
                    else -> {}
                }
                return Unit
            }
            12 -> {
                val scope = value as d1.DrawingScope
                (target as f1.DrawNode).drawer.draw(scope)
                return Unit
            }
            13 -> {
                value as DisposableScope
                return f0_2(target as l0.EffectOwner, 2)
            }
            14 -> {
                val density = value as h2.ScreenDensity
                (target as q1.LayoutElement).applyDensity(density)
                return Unit
            }
            15 -> {
                val name = value as String
                // A miss returns null rather than a pair that holds a null file.
                val file = (target as app.mediacache.FileStore).find(name)
                return if (file != null) Pair(name, file) else null
            }
            16 -> {
                val response = value as AdResponse
                val set = (target as AdResponseAdProcessCallback).trackedEvents
                val type = TrackEventType.Show
                // add returns false when Show is already in the set, so the show event is finished
                // at most once for each callback object, however often this runs.
                if (set.add(type)) {
                    response.eventFinish(type, true)
                }
                return Unit
            }
            17 -> {
                value as IOException?
                (target as j8.DiskStore).journalErrors = true
                return Unit
            }
            18 -> {
                val samples = value as List<*>
                val detector = target as kj.BrokenCreativeDetector
                // A disabled detector ignores the samples: no result is stored, and it is neither
                // stopped nor marked.
                if (detector.isEnabled()) {
                    val iterator = samples.iterator()
                    var total = 0.0
                    var flaggedTotal = 0.0
                    while (iterator.hasNext()) {
                        val sample = iterator.next() as ad.process.DetectionSample
                        val weight = sample.region.weight
                        if (sample.flagged) {
                            flaggedTotal += weight.toDouble()
                        }
                        total += weight.toDouble()
                    }
                    // The ratio is the flagged share of the total region weight. For example, a
                    // flagged weight of 3 and an unflagged weight of 1 give 3 / 4 = 0.75; an empty
                    // list or all-zero weights give 0.0 instead of dividing by zero.
                    val ratio = if (total == 0.0) 0.0 else flaggedTotal / total
                    val config = detector.config
                    // With a threshold of 0.5, a ratio of 0.75 reaches it. A threshold of 0 or
                    // below is reached even by an empty sample list.
                    val thresholdReached = ratio >= config.threshold
                    // When notifyOnlyWhenReached is set, results below the threshold are neither
                    // stored nor sent.
                    if (!config.notifyOnlyWhenReached || thresholdReached) {
                        // The score is 1.0 or 0.0 depending on the threshold, not the ratio
                        // itself, and the elapsed time is counted from startedAt.
                        val result = ad.process.DetectionResult(if (thresholdReached) 1.0 else 0.0, detector.adKey, detector.creativeKey, System.currentTimeMillis() - detector.startedAt, samples)
                        // Without allowDuplicates, a result that equals one already stored is
                        // dropped, so the listener is not told about it again.
                        if (detector.config.allowDuplicates || !detector.results.contains(result)) {
                            detector.results.add(result)
                            // isEnabled is checked a second time, so a result can be stored
                            // without being sent if the detector was disabled in between.
                            if (detector.isEnabled()) {
                                Toolkit.logDebug("BrokenCreativeDetector", "Notify detector result: %s", false, result)
                                val notifier: app.webkit.compat.ResultNotifier = detector.notifier
                                val controller = notifier.owner as ads.form.AdController
                                // A destroyed controller gets no callback and a missing listener
                                // is skipped; in both cases the result stays in results.
                                if (!controller.state.destroyed.get()) {
                                    val listener = controller.detectionListener
                                    if (listener != null) {
                                        listener.onDetection(result)
                                    }
                                }
                            }
                        }
                    }
                    val stopCondition = detector.config.stopCondition
                    // The detector stops once the outcome it waits for arrives, and never for
                    // Never. Otherwise it stays running and only marks that a result exists.
                    if (stopCondition == StopCondition.ValidCreative && !thresholdReached || stopCondition == StopCondition.BrokenCreative && thresholdReached) {
                        detector.stop()
                    } else {
                        // hasResult is set on every run that does not stop, even when this run
                        // stored no result.
                        detector.hasResult.set(true)
                    }
                }
                return Unit
            }
            19 -> {
                val file = value as File
                val isFile = file.isFile
                // Only regular files raise the counter; directories and missing paths return false
                // and leave it unchanged.
                if (isFile) {
                    (target as Ref.IntRef).element++
                }
                return isFile
            }
            20 -> {
                value as Throwable?
                l0.ChoreographerHolder.choreographer.removeFrameCallback(target as n0_2)
                return Unit
            }
            21 -> {
                val cause = value as Throwable?
                val cancellation: CancellationException = CoroutineBuilders.cancellationException("Recomposer effect job completed", cause)
                val recomposer = target as l0.RecomposerCore
                // Both paths run under stateLock, so the phase change and the job handling happen
                // under the same lock.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.runnerJob
                    // With a runner job, the phase moves to ShuttingDown and the job is cancelled,
                    // and the rest is left to its completion callback. Without a job, the close
                    // cause is stored and the phase moves straight to ShutDown.
                    if (job != null) {
                        val stateFlow: flow.core.MutableStateHolder = recomposer.stateFlow
                        stateFlow.updateState(null, RecomposerPhase.ShuttingDown)
                        val runningInstances = l0.RecomposerCore.runningInstances
                        job.cancelWith(cancellation)
                        // The pending continuation is cleared under the lock before the completion
                        // callback is registered.
                        recomposer.workContinuation = null
                        // The callback receives the original cause, not the wrapping cancellation.
                        job.onCompletion(ModeCallback(16, recomposer, cause))
                    } else {
                        recomposer.closeCause = cancellation
                        val stateFlow: flow.core.MutableStateHolder = recomposer.stateFlow
                        stateFlow.updateState(null, RecomposerPhase.ShutDown)
                    }
                }
                return Unit
            }
            22 -> {
                value!!
                (target as l0.ComposeRecorder).recordRead(value)
                return Unit
            }
            23 -> {
                value!!
                @Suppress("UNCHECKED_CAST")
                (target as LinkedHashSet<Any>).add(value)
                return Unit
            }
            24 -> {
                val cause = value as Throwable?
                val request = target as app.touch.PendingRequest
                val continuation = request.continuation
                if (continuation != null) {
                    // Any pending continuation is cancelled with the completion cause and then
                    // cleared, so a later call finds null and does nothing.
                    continuation.cancel(cause)
                }
                request.continuation = null
                return Unit
            }
            25 -> {
                val cause = value as Throwable?
                val store = target as app.image.PersistentStore
                val connection: Lazy<*> = store.connection
                // A non-null cause publishes a final state that carries it; normal completion
                // publishes nothing.
                if (cause != null) {
                    store.stateFlow.publish(app.image.FinalState(cause))
                }
                // The connection is closed only if it was already created, so completion never
                // opens a connection just to close it.
                if (connection.isInitialized()) {
                    (connection.value as app.image.StorageConnection).close()
                }
                return Unit
            }
            26 -> {
                val file = value as File
                // The new file connection uses the coroutine context of the target scope.
                return app.image.FileConnection((target as cn.CoroutineScopeHandle).coroutineContext, file)
            }
            27 -> {
                val receiver = value as t1.SemanticsReceiver
                t1.SemanticsProps.assign(receiver, (target as t1.SemanticsSource).value)
                return Unit
            }
            28 -> {
                val invalid = value as u0.InvalidSet
                // The id is read and incremented under the global lock, so concurrent callers get
                // distinct ids; for example, with nextSnapshotId at 7, this snapshot gets 7 and
                // the next one gets 8.
                val id = synchronized(u0.SnapshotState.lock) {
                    u0.SnapshotState.nextSnapshotId++
                }
                @Suppress("UNCHECKED_CAST")
                val observer = target as Function1<Any?, Unit>
                return u0.ChildSnapshot(id, invalid, observer)
            }
            else -> {
                value!!
                val entry = target as go.ObserverEntry
                // Under the entry's lock, the value is recorded in the value map against whichever
                // scope is current at call time.
                synchronized(entry.lock as app.lists.Monitor) {
                    val scopeMap = entry.state as u0.ScopeMap
                    val valueMap = scopeMap.valueMap
                    val scope: Any = scopeMap.currentScope
                    valueMap.put(value, scope)
                }
                return Unit
            }
        }
    }
}
