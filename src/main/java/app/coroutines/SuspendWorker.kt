/*
 * Runs ten different suspend blocks from one class, with lambdaId choosing among them:
 * pointer-gesture tracking, lifecycle-bound flow collection, an image-load interceptor chain,
 * controller initialization, mutex-guarded cache cleanup, WebSocket ping replies, a file download,
 * a Compose Recomposer run loop, per-corner region jobs over a bitmap, and a byte stream copied
 * into two channels. invoke calls create, which copies the captured slots into a fresh instance
 * whose label is 0, and then runs invokeSuspend on that copy. Before a suspending call, each block
 * stores the locals it still needs in argument and the captured slots and sets label. When the
 * continuation resumes, invokeSuspend reads those values back and carries on past the call that
 * suspended. Resuming with a label the block does not expect reports "resume before invoke"
 * through Checks.stateError and returns null.
 */
package app.coroutines

import app.controller.ControllerHolder
import adsdk.InitState
import adsdk.InitStateCompleted
import adsdk.InitStateFailed
import adsdk.InitStateReady
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.compose.ui.platform.ApplyObserverLambda
import androidx.core.app.ChannelHelpers
import androidx.lifecycle.Lifecycle
import callbacks.ProgressListener
import channels.BufferedChannel
import channels.BufferedChannelIterator
import channels.ChannelIterator
import channels.ClosedChannelException
import channels.ReceivingChannel
import channels.SendingChannel
import checks.Checks
import collections.CollectionHelpers
import collections.EmptyList
import com.draratix.android.sdk.core.DraraTixController
import com.draratix.android.sdk.core.InitResult
import composeruntime.CompositionImpl
import composeruntime.FrameClock
import composeruntime.ProduceStateScope
import composeruntime.RecomposeBlock
import composeruntime.Recomposer
import composeruntime.RecomposerInfo
import composeruntime.RecomposerState
import contexts.Continuation
import contexts.CoroutineContext
import continuations.SuspendLambda
import corelib.Failure
import corelib.LazyValue
import corelib.Outcome
import corelib.Results
import corelib.Unit
import coroutinecore.AwaitableJob
import coroutinecore.CoroutineJob
import coroutinecore.CoroutineLauncher
import coroutinecore.CoroutineScope
import coroutinecore.DeferredResult
import cropping.RegionBitmapBlock
import ads.banner.SchedulerProvider
import downloads.DownloadKey
import downloads.DownloadManager
import downloads.DownloadedContent
import downloads.Downloader
import enums.UnboxedEnums
import errors.WhenErrors
import failures.InitializationError
import flows.CollectableFlow
import functions.SuspendFunction2
import gestures.GestureStartCallback
import gestures.GestureUpdateCallback
import imaging.CornerRegionConfig
import imaging.ImageRenderer
import interceptors.InterceptorChain
import intrinsics.CoroutineSingletons
import io.ListFactory
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ReadHelpers
import io.ktor.websocket.ControlFrame
import io.ktor.websocket.Frame
import io.ktor.websocket.FrameType
import io.ktor.websocket.PingFrame
import io.ktor.websocket.WebSocketLogging
import java.io.File
import java.util.Objects
import loader.ImageLoaderImpl
import loader.LoadEventListener
import locks.Mutex
import locks.MutexImpl
import persistentlinks.ChainEnd
import persistentset.OrderedPersistentSet
import persistentset.SetLinks
import pipes.ChannelCopyBlock
import pointerinput.PointerInputNode
import pointerinput.TouchHandler
import pools.BufferPools
import requests.LoadRequest
import sizes.TargetSize
import snapshots.ObserverHandle
import snapshots.SnapshotLambdas
import snapshots.Snapshots
import app.mediacache.CacheCleanupCoroutine
import text.Strings

/**
 * Several suspend blocks sharing one class: [lambdaId] selects the block and
 * [label] records where a suspended block resumes.
 */
class SuspendWorker : SuspendLambda, SuspendFunction2 {
    /**
     * Resume point of the running block. It is 0 on a fresh instance and is set just before each
     * suspending call, to 1 or, for blocks with two suspension points, 2. The next invokeSuspend
     * uses it to tell which call just finished. Any value a block does not expect ends in
     * Checks.stateError.
     */
    @JvmField
    var label = 0

    /**
     * Chooses the block in both create and invokeSuspend and never changes after construction. Ids
     * 0 to 8 have their own branches. Any other id runs the byte-copy branch, which create then
     * copies as 9.
     */
    @JvmField
    val lambdaId: Int

    /**
     * Captured input that stays fixed for the life of the instance. Its meaning depends on
     * lambdaId, for example the Context in block 3, the mutex in block 4 and the recompose block
     * in block 7. capturedFourth below works the same way.
     */
    @JvmField
    val capturedThird: Any?

    @JvmField
    val capturedFourth: Any?

    @JvmField
    var capturedSecond: Any? = null

    /**
     * In some blocks this starts as a captured input, but it is also overwritten to hold a local
     * across a suspension. Examples are the observer handle in block 7, the mutex in block 4, the
     * incoming channel in block 5 and the borrowed buffer in the byte-copy block. capturedSecond
     * above is reused the same way, such as for the channel iterator in block 5.
     */
    @JvmField
    var capturedFirst: Any? = null

    /**
     * Holds the receiver passed to create for blocks 0, 1, 4, 7, 8 and the byte-copy block. Blocks
     * 2 and 6 instead inherit the creating instance's value, and blocks 3 and 5 start with null.
     * Several blocks later reuse it to keep a local, such as the job in block 7 or the outgoing
     * channel in block 5.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Fills all five slots. create uses it for blocks 2 and 6, which carry argument over from the
     * instance that creates them.
     */
    constructor(
        argument: Any?,
        capturedFirst: Any?,
        capturedSecond: Any?,
        capturedThird: Any?,
        capturedFourth: Any?,
        completion: Continuation?,
        lambdaId: Int
    ) : super(2, completion) {
        this.lambdaId = lambdaId
        this.argument = argument
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.capturedFourth = capturedFourth
    }

    /**
     * Leaves argument and capturedFirst null. create uses it for blocks 3, 7 and the byte-copy
     * block, which fill those two slots themselves while running.
     */
    constructor(
        capturedSecond: Any?,
        capturedThird: Any?,
        capturedFourth: Any?,
        completion: Continuation?,
        lambdaId: Int
    ) : super(2, completion) {
        this.lambdaId = lambdaId
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.capturedFourth = capturedFourth
    }

    /**
     * Leaves argument null. For blocks 0, 1 and 8, create sets it to the receiver right
     * afterwards.
     */
    constructor(
        capturedFirst: Any?,
        capturedSecond: Any?,
        capturedThird: Any?,
        capturedFourth: Any?,
        completion: Continuation?,
        lambdaId: Int
    ) : super(2, completion) {
        this.lambdaId = lambdaId
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.capturedFourth = capturedFourth
    }

    /**
     * Fills only the third and fourth slots. Blocks 4 and 5 use the first two slots purely as
     * storage across suspensions.
     */
    constructor(
        capturedThird: Any?,
        capturedFourth: Any?,
        completion: Continuation?,
        lambdaId: Int
    ) : super(2, completion) {
        this.lambdaId = lambdaId
        this.capturedThird = capturedThird
        this.capturedFourth = capturedFourth
    }

    /**
     * Body of block 7. It claims the Recomposer for the current job, registers a snapshot apply
     * observer, adds the recomposer's info to the shared running set and invalidates every known
     * composition. It then runs the recompose block with the frame clock inside coroutineScope;
     * label 1 means that scope has finished. Whether the scope succeeds or fails, the tail
     * disposes the observer handle, releases the runner slot, updates state and removes the info,
     * then rethrows any failure. Errors raised while claiming the recomposer propagate straight
     * away.
     */
    private fun runRecomposition(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        val job: CoroutineJob
        val handle: ObserverHandle
        var failure: Throwable? = null
        if (state == 0) {
            Results.throwOnFailure(result)
            // The job running this block becomes the recomposer's runner and is compared against
            // it again during cleanup.
            job = CoroutineLauncher.currentJob((argument as CoroutineScope).coroutineContext)
            val recomposer = capturedSecond as Recomposer
            // The checks and the claim on runnerJob sit inside one stateLock block. A second
            // caller taking the same lock therefore sees the claim and fails with "already
            // running".
            synchronized(recomposer.stateLock) {
                val closeCause = recomposer.closeCause
                if (closeCause != null) {
                    throw closeCause
                }
                // States ordered at or below ShuttingDown are refused, so the check depends on the
                // declaration order of RecomposerState.
                if ((recomposer.state.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.runnerJob = job
                recomposer.updateState()
            }
            val observer = ApplyObserverLambda(capturedSecond as Recomposer, 4)
            Snapshots.advanceGlobalSnapshot(SnapshotLambdas.noOp)
            synchronized(Snapshots.lock) {
                Snapshots.applyObservers.add(observer)
            }
            // The tail disposes this handle whatever the outcome of the scope.
            handle = ObserverHandle(observer)
            val info = (capturedSecond as Recomposer).info
            // Adds this recomposer's info to the shared running set unless it is already there.
            do {
                // Each pass reads the current set. The loop ends when the set already contains
                // info, since nothing needs writing, or when compareAndSet installs the new set.
                // It retries when another thread replaced the set in between.
                val running = Recomposer.runningRecomposers
                val current = running.value as OrderedPersistentSet
                val end = ChainEnd.INSTANCE
                val map = current.hashMap
                val updated: OrderedPersistentSet
                if (map.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    val withInfo = map.put(info, SetLinks(end, end))
                    updated = OrderedPersistentSet(info, info, withInfo)
                } else {
                    // Otherwise info is appended. The old last element keeps its previous link but
                    // now points forward to info, and info points back to it. With the set {a},
                    // for example, a's links become (ChainEnd, info) and info's become (a,
                    // ChainEnd).
                    val last = current.lastElement
                    val links = map.get(last) as SetLinks
                    val withInfo = map.put(last, SetLinks(links.previous, info)).put(info, SetLinks(last, end))
                    updated = OrderedPersistentSet(current.firstElement, info, withInfo)
                }
            } while (current !== updated && !running.compareAndSet(current, updated))
            try {
                val owner = capturedSecond as Recomposer
                synchronized(owner.stateLock) {
                    // Every composition known at this moment is invalidated under stateLock before
                    // the recompose scope starts.
                    val compositions = owner.knownCompositions
                    val size = compositions.size
                    for (index in 0 until size) {
                        (compositions.get(index) as CompositionImpl).invalidateAll()
                    }
                }
                val block = ScopeBlock(capturedThird as RecomposeBlock?, capturedFourth as FrameClock?, null, 20)
                // job and handle are saved in argument and capturedFirst, so the tail can still
                // reach them after resuming at label 1.
                argument = job
                capturedFirst = handle
                label = 1
                if (CoroutineLauncher.coroutineScope(block, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // The failure is kept rather than thrown, so the cleanup below runs first; it is
                // rethrown at the end.
                failure = e
            }
        } else {
            if (state != 1) {
                Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed at label 1, meaning the scope has completed. The saved job and handle are
            // restored, and a failed result is captured so it can be rethrown after cleanup.
            handle = capturedFirst as ObserverHandle
            job = argument as CoroutineJob
            try {
                Results.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        }
        handle.dispose()
        val recomposer = capturedSecond as Recomposer
        synchronized(recomposer.stateLock) {
            // runnerJob is cleared only if it still refers to this job; any other value is left
            // alone.
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            recomposer.updateState()
        }
        // Removes the info added by the loop above, on both the success and the failure path.
        RecomposerInfo.removeRunning((capturedSecond as Recomposer).info)
        if (failure != null) {
            throw failure
        }
        return Unit.INSTANCE
    }

    /**
     * Builds a fresh instance with the same lambdaId and captured slots, so each invocation keeps
     * its own label and saved locals while this instance's label is left untouched. Blocks 0, 1,
     * 4, 7, 8 and the fallback store value in argument. Blocks 2 and 6 carry over this instance's
     * argument, and blocks 3 and 5 ignore value.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        when (lambdaId) {
            0 -> {
                val block = SuspendWorker(capturedFirst, capturedSecond, capturedThird, capturedFourth, completion, 0)
                block.argument = value
                return block
            }
            1 -> {
                val block = SuspendWorker(capturedFirst, capturedSecond, capturedThird, capturedFourth, completion, 1)
                block.argument = value
                return block
            }
            2 -> return SuspendWorker(argument, capturedFirst, capturedSecond, capturedThird, capturedFourth, completion, 2)
            3 -> return SuspendWorker(capturedSecond, capturedThird, capturedFourth, completion, 3)
            4 -> {
                val block = SuspendWorker(capturedThird, capturedFourth, completion, 4)
                block.argument = value
                return block
            }
            5 -> return SuspendWorker(capturedThird, capturedFourth, completion, 5)
            6 -> return SuspendWorker(argument, capturedFirst, capturedSecond, capturedThird, capturedFourth, completion, 6)
            7 -> {
                val block = SuspendWorker(capturedSecond, capturedThird, capturedFourth, completion, 7)
                block.argument = value
                return block
            }
            8 -> {
                val block = SuspendWorker(capturedFirst, capturedSecond, capturedThird, capturedFourth, completion, 8)
                block.argument = value
                return block
            }
            else -> {
                // Any lambdaId outside 0 to 8 produces an instance with id 9, which invokeSuspend
                // runs as the byte-copy branch.
                val block = SuspendWorker(capturedSecond, capturedThird, capturedFourth, completion, 9)
                block.argument = value
                return block
            }
        }
    }

    /**
     * Starts from a new instance on every call, so calling invoke twice runs the block twice from
     * label 0. The return is either COROUTINE_SUSPENDED or the block's result.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (create(receiver, completion as Continuation) as SuspendWorker).invokeSuspend(Unit.INSTANCE)

    /**
     * Dispatches on lambdaId. Most branches share one shape. At label 0 a branch checks result,
     * reads its inputs, saves what it needs after resumption, sets label and calls a suspending
     * function, returning COROUTINE_SUSPENDED if that call suspends. At a later label it restores
     * the saved values, rethrows a failed result and continues.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (lambdaId) {
            // Block 0 resets the tracker and the started and consumed flags. It then waits on
            // pointer events with a PointerBlock built from the callbacks, the scope and this
            // gesture state, and finishes with Unit once awaitPointerEvents returns.
            0 -> {
                val gestureState = capturedFirst as PointerGestureState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = argument as CoroutineScope?
                    gestureState.tracker.reset()
                    // The reset happens before any event is awaited, so flags left over from an
                    // earlier run are cleared before this one begins.
                    gestureState.started = false
                    gestureState.consumed = false
                    val touchHandler = capturedSecond as TouchHandler
                    val onStart = capturedThird as GestureStartCallback?
                    val onUpdate = capturedFourth as GestureUpdateCallback?
                    val block = PointerBlock(onStart, scope, gestureState, onUpdate, null, 0)
                    label = 1
                    if ((touchHandler as PointerInputNode).awaitPointerEvents(block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Block 1 builds a ScopeBlock over the context, the flow and the produce-state scope.
            // It hands that to a LifecycleBlock together with the lifecycle and minState, and runs
            // the LifecycleBlock inside coroutineScope.
            1 -> {
                val unit = Unit.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val produceScope = argument as ProduceStateScope?
                    val lifecycle = capturedFirst as Lifecycle
                    val minState = capturedSecond as Lifecycle.State?
                    val context = capturedThird as CoroutineContext?
                    val flow = capturedFourth as CollectableFlow?
                    val collectBlock = ScopeBlock(context, flow, produceScope, null, 5)
                    label = 1
                    // INITIALIZED is rejected through Checks.argumentError and the block returns
                    // null. Note that label is already 1 at this point.
                    if (minState === Lifecycle.State.INITIALIZED) {
                        Checks.argumentError("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    // A lifecycle that is already DESTROYED skips the work entirely, and the block
                    // returns Unit at once.
                    if (lifecycle.currentState !== Lifecycle.State.DESTROYED) {
                        val repeated = CoroutineLauncher.coroutineScope(
                            LifecycleBlock(lifecycle, minState, collectBlock, null, 3),
                            this
                        )
                        if (repeated === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Block 2 starts an interceptor chain at index 0, using the request as both the
            // original and the current request. It also passes the target size, the listener and a
            // flag for whether capturedFourth is non-null. Nothing is saved, and on resume at
            // label 1 the result of proceed is returned unchanged.
            2 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(result)
                        outcome = result
                    } else {
                        Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val request = argument as LoadRequest?
                    val chainInterceptors = (capturedFirst as ImageLoaderImpl).interceptors
                    val size = capturedSecond as TargetSize?
                    val listener = capturedThird as LoadEventListener?
                    val hasBitmap = capturedFourth != null
                    val chain = InterceptorChain(request, chainInterceptors, 0, request, size, listener, hasBitmap)
                    label = 1
                    outcome = chain.proceed(request, this)
                }
                return outcome
            }
            // Block 3 creates a controller from the application context and the distributor id,
            // stores it in the holder, and then suspends in initialize. The resulting InitState
            // decides what the holder ends up holding.
            3 -> {
                var holder = capturedSecond as ControllerHolder
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val controller: DraraTixController
                val initOutcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    controller = capturedFirst as DraraTixController
                    holder = argument as ControllerHolder
                    Results.throwOnFailure(result)
                    initOutcome = result
                } else {
                    Results.throwOnFailure(result)
                    val applicationContext = (capturedThird as Context).applicationContext
                    val distributorId = capturedFourth as String
                    controller = DraraTixController(
                        Objects.requireNonNull(applicationContext.applicationContext),
                        distributorId
                    )
                    // The holder gets the new controller before initialize runs, so it is already
                    // set while initialization is pending.
                    holder.controller = controller
                    // holder and controller are saved in argument and capturedFirst so the resumed
                    // path can read them back.
                    argument = holder
                    capturedFirst = controller
                    label = 1
                    initOutcome = controller.initialize(null, this)
                    if (initOutcome === suspended) {
                        return suspended
                    }
                }
                val initState = initOutcome as InitState
                val initResult: InitResult?
                if (initState is InitStateReady) {
                    // Ready replaces the holder's controller with the one carried by the state.
                    // Completed keeps the controller created here. Both report InitResult(true).
                    holder.controller = initState.controller
                    initResult = InitResult(true)
                } else if (initState is InitStateCompleted) {
                    holder.controller = controller
                    initResult = InitResult(true)
                } else {
                    // Failed clears the holder before throwing InitializationError, so the holder
                    // no longer refers to the controller when the error propagates.
                    if (initState is InitStateFailed) {
                        holder.controller = null
                        throw InitializationError(0)
                    }
                    // Any other InitState subtype reaches noBranchMatched.
                    WhenErrors.noBranchMatched()
                    initResult = null
                }
                return initResult
            }
            // Block 4 runs the cache cleanup task while holding the mutex. Label 1 means the lock
            // was just acquired after suspending, and label 2 means the task just finished after
            // suspending. A full trace is: lock suspends, resume at 1, task suspends, resume at 2,
            // unlock, then return the task's result. Once the lock is held, every exit unlocks it,
            // including a task that throws or a failed resume at label 2.
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val mutex: Mutex
                var outcome: Any?
                if (label == 2) {
                    // Resumed after the task; the mutex was saved in argument just before the task
                    // was called.
                    mutex = argument as Mutex
                    try {
                        Results.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        (mutex as MutexImpl).unlock(null)
                        throw e
                    }
                } else {
                    val scope: CoroutineScope?
                    val task: CacheCleanupCoroutine
                    if (label != 0) {
                        if (label != 1) {
                            Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        task = capturedSecond as CacheCleanupCoroutine
                        mutex = capturedFirst as Mutex
                        scope = argument as CoroutineScope?
                        Results.throwOnFailure(result)
                    } else {
                        Results.throwOnFailure(result)
                        scope = argument as CoroutineScope?
                        val lock = capturedThird as Mutex
                        task = capturedFourth as CacheCleanupCoroutine
                        argument = scope
                        capturedFirst = lock
                        capturedSecond = task
                        label = 1
                        val lockImpl = lock as MutexImpl
                        // lock may complete without suspending. In that case execution continues
                        // straight into the task without a resume.
                        if (lockImpl.lock(this) === suspended) {
                            return suspended
                        }
                        mutex = lockImpl
                    }
                    try {
                        argument = mutex
                        // The other slots are cleared once the task starts, since only the mutex
                        // is needed afterwards.
                        capturedFirst = null
                        capturedSecond = null
                        label = 2
                        outcome = task.invoke(scope, this)
                    } catch (e: Throwable) {
                        (mutex as MutexImpl).unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                (mutex as MutexImpl).unlock(null)
                return outcome
            }
            // Block 5: label 1 means hasNext has just resumed. Label 2 means a send has just
            // resumed, and the loop goes on to the next hasNext.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    Results.throwOnFailure(result)
                }
                // Answers every incoming ping with a pong; a closed channel ends the loop quietly.
                try {
                    val channel: ReceivingChannel
                    val outgoing: SendingChannel
                    if (state == 0) {
                        // On a fresh run the incoming and outgoing channels come from the fixed
                        // slots. After a resume they come from capturedFirst and argument, where
                        // they were saved.
                        channel = capturedThird as BufferedChannel
                        outgoing = capturedFourth as SendingChannel
                    } else {
                        channel = capturedFirst as ReceivingChannel
                        outgoing = argument as SendingChannel
                    }
                    try {
                        var iterator: ChannelIterator
                        var hasNext: Any?
                        if (state == 1) {
                            iterator = capturedSecond as ChannelIterator
                            Results.throwOnFailure(result)
                            hasNext = result
                        } else {
                            val pending: ChannelIterator
                            // After a finished send the saved iterator is reused. On a fresh run a
                            // new iterator is made over the buffered channel.
                            if (state == 2) {
                                pending = capturedSecond as ChannelIterator
                                Results.throwOnFailure(result)
                            } else {
                                pending = BufferedChannelIterator(channel as BufferedChannel)
                            }
                            argument = outgoing
                            capturedFirst = channel
                            capturedSecond = pending
                            label = 1
                            val bufferedIterator = pending as BufferedChannelIterator
                            hasNext = bufferedIterator.hasNext(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                            iterator = bufferedIterator
                        }
                        while (hasNext as Boolean) {
                            val bufferedIterator = iterator as BufferedChannelIterator
                            // Each element is cast to PingFrame. The reply is a PONG control frame
                            // carrying the same data as the ping.
                            val ping: Frame = bufferedIterator.next() as PingFrame
                            WebSocketLogging.LOGGER.trace("Received ping message, sending pong message")
                            val data = ping.data
                            val pong = ControlFrame(FrameType.PONG, data)
                            argument = outgoing
                            capturedFirst = channel
                            capturedSecond = bufferedIterator
                            // The channel, the iterator and the outgoing channel are saved before
                            // each suspension, so both resume labels can rebuild the loop.
                            label = 2
                            if (outgoing.send(this, pong) === suspended) {
                                return suspended
                            }
                            argument = outgoing
                            capturedFirst = channel
                            capturedSecond = bufferedIterator
                            label = 1
                            hasNext = bufferedIterator.hasNext(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                            iterator = bufferedIterator
                        }
                    } catch (e: Throwable) {
                        // A failure while iterating or sending passes the incoming channel and the
                        // cause to ChannelHelpers.cancelConsumed before rethrowing. When the loop
                        // ends normally, the channel is cancelled with no cause.
                        ChannelHelpers.cancelConsumed(channel, e)
                        throw e
                    }
                    channel.cancel(null)
                } catch (e: ClosedChannelException) {
                }
                // A ClosedChannelException raised inside the outer try is swallowed, and the block
                // ends with Unit.
                return Unit.INSTANCE
            }
            // Block 6 waits for the manager's init job, takes the downloader from its lazy value,
            // and downloads the url into the file while reporting to the listener. Once the
            // download returns, the key is removed from activeDownloads under the manager's lock,
            // and then the result is wrapped in an Outcome.
            6 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val downloaded: Any?
                if (label == 2) {
                    // When resumed, the download result arrives as an Outcome and its value is
                    // unwrapped. A direct return is used as it is.
                    Results.throwOnFailure(result)
                    downloaded = (result as Outcome).value
                } else {
                    if (label == 0) {
                        Results.throwOnFailure(result)
                        val manager = argument as DownloadManager
                        label = 1
                        if ((manager.initJob as AwaitableJob).join(this) === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Reached both straight after a join that did not suspend and on resume at
                    // label 1.
                    val downloader = ((argument as DownloadManager).downloader as LazyValue).value as Downloader
                    val url = capturedFirst as String?
                    val file = capturedSecond as File?
                    val listener = capturedThird as ProgressListener?
                    label = 2
                    downloaded = downloader.download(url, file, listener, this)
                    if (downloaded === suspended) {
                        return suspended
                    }
                }
                // A Failure result, or a null one, becomes null content, which selects the error
                // path below.
                var content: Any? = (if (downloaded is Failure) null else downloaded) as DownloadedContent?
                val manager = argument as DownloadManager
                val lock = manager.lock
                val key = capturedFourth as DownloadKey?
                synchronized(lock) {
                    (manager.activeDownloads as LinkedHashMap<Any?, Any?>).remove(key)
                }
                // Errors are rewrapped. For url "x" the message is "Failed to download content
                // from url (x)", and the original exception, if there is one, becomes the cause.
                if (content == null) {
                    val message = Strings.concat(
                        StringBuilder("Failed to download content from url ("),
                        capturedFirst as String?,
                        ')'
                    )
                    val cause = Outcome.exceptionOrNull(downloaded)
                    content = Failure(Exception(message, cause))
                }
                // The block's result is an Outcome holding either the content or a Failure.
                return Outcome(content)
            }
            // Block 7's state machine lives in runRecomposition, which reads and writes label
            // itself.
            7 -> return runRecomposition(result)
            8 -> {
                // Block 8 computes one square region per corner of the bounds and launches a
                // RegionBitmapBlock for each in its own async job. It returns what awaitAll
                // produces. Corners are handled in ordinal order: 0 top-left, 1 top-right, 2
                // bottom-left, 3 bottom-right.
                val renderer = capturedFirst as ImageRenderer
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label == 0) {
                    Results.throwOnFailure(result)
                    val scope = argument as CoroutineScope?
                    val view = renderer.playerView
                    val bounds = capturedSecond as Rect
                    val config = view.config as CornerRegionConfig
                    val regions: Iterable<*>
                    // Empty bounds produce no regions, so awaitAll runs over an empty list.
                    if (bounds.isEmpty) {
                        regions = EmptyList.INSTANCE
                    } else {
                        // One square region per corner of the bounds.
                        val corners = UnboxedEnums.values(4)
                        val cornerRects = ArrayList<Rect>(corners.size)
                        for (corner in corners) {
                            // config.calculator computes inset and size from the bounds' width and
                            // height, using the same inputs for every corner. For example, bounds
                            // (0, 0, 100, 80) with inset 5 and size 20 give (5, 5, 25, 25), (75,
                            // 5, 95, 25), (5, 55, 25, 75) and (75, 55, 95, 75).
                            val calculator = config.calculator
                            val inset = calculator.compute(bounds.width(), bounds.height(), config.inset)
                            val size = calculator.compute(bounds.width(), bounds.height(), config.size)
                            val rect: Rect
                            when (UnboxedEnums.ordinal(corner)) {
                                0 -> {
                                    val left = bounds.left + inset
                                    val top = bounds.top + inset
                                    rect = Rect(left, top, left + size, size + top)
                                }
                                1 -> {
                                    val right = bounds.right - inset
                                    val top = bounds.top + inset
                                    rect = Rect(right - size, top, right, size + top)
                                }
                                2 -> {
                                    val left = bounds.left + inset
                                    val bottom = bounds.bottom - inset
                                    rect = Rect(left, bottom - size, size + left, bottom)
                                }
                                3 -> {
                                    val right = bounds.right - inset
                                    val bottom = bounds.bottom - inset
                                    rect = Rect(right - size, bottom - size, right, bottom)
                                }
                                else -> {
                                    // Ordinals outside 0 to 3 reach noBranchMatched, and the block
                                    // returns null.
                                    WhenErrors.noBranchMatched()
                                    return null
                                }
                            }
                            cornerRects.add(rect)
                        }
                        regions = cornerRects
                    }
                    val context = capturedThird as CoroutineContext
                    val bitmap = capturedFourth as Bitmap?
                    val jobs = ArrayList<Any?>(CollectionHelpers.collectionSizeOrDefault(regions, 10))
                    // Each region gets its own job on the given context plus the scheduler's
                    // dispatcher. All jobs are started before any of them is awaited.
                    for (rect in regions as Iterable<Rect>) {
                        jobs.add(
                            CoroutineLauncher.async(
                                scope,
                                context.plus(SchedulerProvider.instance.dispatcher()),
                                RegionBitmapBlock(renderer, bitmap, rect, null, 6),
                                2
                            )
                        )
                    }
                    label = 1
                    val outcome = CoroutineLauncher.awaitAll(jobs, this)
                    return if (outcome === suspended) suspended else outcome
                }
                // On resume, the awaited result is returned as the block's result.
                if (label == 1) {
                    Results.throwOnFailure(result)
                    return result
                }
                Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            else -> {
                // Fallback block: it reads the source into a pooled buffer and hands each chunk to
                // two copy jobs. Label 1 means a read has just resumed with its byte count. Label
                // 2 means both copies of the last chunk have finished.
                val source = capturedSecond as ByteReadChannel
                val second = capturedFourth as ByteChannel
                val first = capturedThird as ByteChannel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val scope: CoroutineScope?
                val buffer: ByteArray
                if (state == 0) {
                    Results.throwOnFailure(result)
                    scope = argument as CoroutineScope?
                    buffer = BufferPools.byteArrays.borrow() as ByteArray
                } else if (state == 1 || state == 2) {
                    // The buffer borrowed on the first run is kept in capturedFirst, so resumed
                    // runs keep using the same array and later recycle it.
                    buffer = capturedFirst as ByteArray
                    scope = argument as CoroutineScope?
                } else {
                    Checks.stateError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Copies everything read from the source into both channels.
                var failure: Throwable? = null
                try {
                    var read: Any? = null
                    // After a resumed read, the count in result is used directly instead of
                    // reading again. In every other state the loop reads next.
                    var readPending = state != 1
                    if (state == 1) {
                        Results.throwOnFailure(result)
                        read = result
                    } else if (state == 2) {
                        Results.throwOnFailure(result)
                    }
                    while (true) {
                        if (readPending) {
                            // A source closed for reading ends the loop. If the close carried a
                            // cause, that cause is then thrown into the failure path.
                            if (source.isClosedForRead) {
                                break
                            }
                            argument = scope
                            capturedFirst = buffer
                            label = 1
                            read = ReadHelpers.readAvailable(source, buffer, buffer.size, this)
                            if (read === suspended) {
                                return suspended
                            }
                        }
                        readPending = true
                        // A count of 0 or less copies nothing and goes straight back to the close
                        // check and the next read.
                        val count = (read as Number).toInt()
                        if (count > 0) {
                            // Both copies use the same buffer and count. The loop waits for both
                            // before the next read refills the buffer, because reading earlier
                            // would overwrite bytes the copies still use.
                            val copyToFirst = ChannelCopyBlock(first, buffer, count, null, 0)
                            val copies = ListFactory.listOf(
                                arrayOf<DeferredResult>(
                                    CoroutineLauncher.async(scope, null, copyToFirst, 3),
                                    CoroutineLauncher.async(scope, null, ChannelCopyBlock(second, buffer, count, null, 1), 3)
                                )
                            )
                            argument = scope
                            capturedFirst = buffer
                            label = 2
                            if (CoroutineLauncher.awaitAll(copies, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    val cause = source.closedCause
                    if (cause != null) {
                        throw cause
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                // On failure, all three channels are cancelled with the same cause, and then the
                // buffer is returned and the outputs are closed.
                if (failure != null) {
                    try {
                        source.cancel(failure)
                        first.cancel(failure)
                        second.cancel(failure)
                    } catch (e: Throwable) {
                        // If cancelling throws, the buffer is still recycled and both outputs are
                        // closed before that exception propagates.
                        BufferPools.byteArrays.recycle(buffer)
                        first.close()
                        second.close()
                        throw e
                    }
                }
                // Normal and failed runs both end here: the buffer goes back to the pool and both
                // outputs are closed. The captured failure is not rethrown, so the block returns
                // Unit.
                BufferPools.byteArrays.recycle(buffer)
                first.close()
                second.close()
                return Unit.INSTANCE
            }
        }
    }
}
