/*
 * Builds suspend lambdas that callers launch later; each factory only captures its arguments, and
 * the work happens when the returned block runs in some coroutine. Most blocks wrap one job:
 * handling pointer input, saving a downloaded picture, running code under a lock, on the main
 * dispatcher or in a database transaction, feeding a shared flow from upstream, starting the SDK,
 * pumping a byte channel, showing a dialog, comparing web view captures, or loading and caching
 * media. Results go back through return values, listener or target callbacks, or fields written on
 * the objects passed in.
 */
package app.coroutines

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.RepeatOnLifecycleBlock
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import app.ads.ControllerReference
import app.coroutines2.DialogClickListener
import app.ads.ResponseBodyReader
import app.ads.StorePictureFailure
import app.ads.StorePictureSuccess
import app.controller.ControllerAction
import app.coroutines2.DialogCancelListener
import app.controller.ScopedBlock
import app.coroutines2.StorePictureManagerImpl
import app.core.HyprMXDelegate
import app.flow.SubscriberCountCheck
import app.gesture.GestureEndAction
import app.gesture.GestureHandler
import app.gesture.GestureStartAction
import app.gesture.PointerEventConfig
import app.gesture.PointerEventConsumer
import app.gesture.PointerEventState
import app.media.BitmapTarget
import app.media.MediaLoadError
import app.media.MediaLoader
import app.media.MediaRequest
import app.media.UriTarget
import app.network.ImageRequestBlock
import app.network.NetworkFailure
import app.network.NetworkSuccess
import app.network.RequestOptions
import app.webview.WebViewCaptureTracker
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.draratix.android.sdk.core.DraraTixIf
import com.draratix.android.sdk.core.InitResult
import com.draratix.android.sdk.utility.DraraTixLog
import com.unicornstudio.cashparty.slots.casino.vegas.free.R
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.close
import io.ktor.utils.io.copyTo
import io.ktor.utils.io.discard
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.NO_VALUE
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.milliseconds

/** Runs the gesture handling block in its own coroutine scope. */
fun pointerGestureTask(
    handler: GestureHandler,
    onStart: GestureStartAction,
    onEnd: GestureEndAction,
): suspend PointerInputScope.() -> Unit = {
    coroutineScope(PointerGestureBlock(handler, this, onStart, onEnd, null, 0))
}

/** Downloads the picture at [url] and saves it to the device, telling the user about the outcome. */
fun storePictureTask(
    context: Context,
    manager: StorePictureManagerImpl,
    url: String,
): suspend CoroutineScope.() -> Any = task@{
    val notifier = manager.notifier
    // Before API 29, writing the image needs the storage permission; a check result other than
    // zero (granted) makes this fail at once.
    if (Build.VERSION.SDK_INT < 29 &&
        ActivityCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
    ) {
        notifier.show(context, context.getString(R.string.draratix_unable_to_save_image))
        return@task StorePictureFailure("Failed to download. No external storage permission", 3, null)
    }
    // A string that is neither a valid URL nor a file URL never reaches the network.
    if (!URLUtil.isValidUrl(url) && !URLUtil.isFileUrl(url)) {
        DraraTixLog.e("StorePictureManagerImpl", "Picture URI is invalid")
        notifier.show(context, context.getString(R.string.draratix_unable_to_save_image))
        return@task StorePictureFailure("Picture URI is invalid", 0, null)
    }
    // Any exception inside this block, including one from saving the file, ends as the same
    // download-failure result.
    try {
        val networkService = manager.networkService
        // The request runs on the IO dispatcher, so the caller's dispatcher is not blocked while
        // the image downloads.
        val response = withContext(
            Dispatchers.IO,
            ImageRequestBlock(
                url,
                RequestOptions(0, 15),
                "GET",
                networkService,
                null,
                ResponseBodyReader(2, null, 1),
                null,
            ),
        )
        when (response) {
            is NetworkSuccess -> {
                if ((response.value as Bitmap).width <= 0 && (response.value as Bitmap).height <= 0) {
                    return@task StorePictureFailure("Picture failed to decode", 1, null)
                }
                // The file name comes from the URL, and the saved-image message shows this same
                // name to the user.
                val fileName = StorePictureManagerImpl.fileNameFor(url)
                val bitmap = response.value!! as Bitmap
                manager.imageStorage.saveImage(fileName, bitmap)
                notifier.show(context, context.getString(R.string.draratix_saved_image, fileName))
                StorePictureSuccess("")
            }
            is NetworkFailure -> StorePictureFailure("Picture failed to download", 2, null)
        }
    } catch (e: Exception) {
        DraraTixLog.e("StorePictureManagerImpl", "Error making request to image url: " + e.message)
        StorePictureFailure("Picture failed to download", 3, null)
    }
}

/** Runs [block] while holding [mutex]. */
fun lockedTask(mutex: Mutex, block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
    mutex.withLock {
        // The child scope waits for any coroutines that the block launches, so the mutex stays
        // held until all of them finish.
        coroutineScope(ScopedBlock(block, null, 3))
    }
}

/** Runs the lifecycle repeat block on the immediate main dispatcher. */
fun repeatOnLifecycleTask(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.Main.immediate, RepeatOnLifecycleBlock(lifecycle, state, this, block, null))
}

/** Runs [block] inside a transaction context bound to the current dispatcher and resumes [continuation] with its result. */
fun <R> transactionTask(
    db: RoomDatabase,
    continuation: CancellableContinuation<R>,
    block: suspend CoroutineScope.() -> R,
): suspend CoroutineScope.() -> Unit = {
    val dispatcher = coroutineContext[ContinuationInterceptor]!! as CoroutineDispatcher
    val transactionElement = TransactionElement(dispatcher)
    val transactionIdElement = db.suspendingTransactionId.asContextElement(System.identityHashCode(transactionElement))
    val transactionContext = dispatcher + transactionElement + transactionIdElement
    continuation.resume(withContext(transactionContext, block))
}

/** Reacts to a single sharing command for a shared flow. */
fun <T> sharingCommandTask(
    upstream: Flow<T>,
    shared: MutableSharedFlow<T>,
    initialValue: T,
): suspend (SharingCommand) -> Unit = { command ->
    when (command) {
        // This call returns only when upstream ends. Because commands are handled with
        // collectLatest, a later STOP cancels this collection.
        SharingCommand.START -> upstream.collect(shared)
        // Nothing else is needed here, because the arrival of this command has already cancelled
        // the running collection.
        SharingCommand.STOP -> Unit
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            // NO_VALUE marks a shared flow with no initial value. Its replay cache is cleared;
            // otherwise the initial value is emitted so that new subscribers see it again.
            if (initialValue === NO_VALUE) {
                shared.resetReplayCache()
            } else {
                shared.tryEmit(initialValue)
            }
        }
    }
}

/** Starts collecting [upstream] into [shared] according to [started]. */
fun <T> launchSharingTask(
    started: SharingStarted,
    upstream: Flow<T>,
    shared: MutableSharedFlow<T>,
    initialValue: T,
): suspend CoroutineScope.() -> Unit = {
    if (started === SharingStarted.Eagerly) {
        // Eagerly collects right away, whether or not anyone subscribes.
        upstream.collect(shared)
    } else if (started === SharingStarted.Lazily) {
        // Lazily suspends until the check accepts a subscription count, then collects for good
        // without ever stopping.
        shared.subscriptionCount.first(SubscriberCountCheck(2, null, 0))
        upstream.collect(shared)
    } else {
        // Other strategies turn subscriber counts into commands. Repeated equal commands are
        // dropped, so for example START, START, STOP runs one collection and then cancels it.
        started.command(shared.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest(sharingCommandTask(upstream, shared, initialValue))
    }
}

/** Initializes DraraTix and reports the result to [listener]. */
fun initializeTask(
    delegate: HyprMXDelegate,
    context: Context,
    distributorId: String,
    listener: DraraTixIf.DraraTixInitializationListener,
): suspend CoroutineScope.() -> Unit = {
    val result: InitResult = try {
        delegate.initialize(context, distributorId)
    } catch (e: Exception) {
        // A thrown exception becomes a failed result, so the listener is still called and the
        // failure counter still rises.
        DraraTixLog.i("HyprMXDelegate", "DraraTix Initialization Failed recently, please wait before trying again.")
        InitResult(false, "DraraTix Initialization Failed recently, please wait before trying again.")
    }
    delegate.initFailureCount = if (!result.isSuccess) delegate.initFailureCount + 1 else 0
    listener.onInitialized(result)
}

/** Runs a reader [block] on [channel] in a child job. */
fun readerTask(
    block: suspend ReaderScope.() -> Unit,
    channel: ByteChannel,
): suspend CoroutineScope.() -> Unit = {
    val job = Job(coroutineContext.job)
    try {
        // The scope's job is a child of the caller's job, so cancelling the caller also cancels
        // the block's own launches.
        block(ReaderScope(channel, coroutineContext + job))
        // complete() only lets the job finish after its children finish; the join in the finally
        // block waits for that.
        job.complete()
        // If the caller was cancelled while the block returned normally, cancelling the channel
        // passes that cause on to the writing side.
        if (coroutineContext.job.isCancelled) {
            channel.cancel(coroutineContext.job.getCancellationException())
        }
    } catch (cause: Throwable) {
        job.cancel("Exception thrown while reading from channel", cause)
        // Closing with the cause makes the writer's next operation fail with the same error.
        channel.close(cause)
    } finally {
        // The join runs on every path, so this block never returns while child coroutines are
        // still using the channel.
        job.join()
    }
}

/** Runs a writer [block] on [channel] in a child job and closes the channel afterwards. */
fun writerTask(
    block: suspend WriterScope.() -> Unit,
    channel: ByteChannel,
): suspend CoroutineScope.() -> Unit = {
    val job = Job(coroutineContext.job)
    try {
        // The writer works the same way as the reader, but the channel is also flushed and closed
        // in the finally block so the reader sees the end of the data.
        block(WriterScope(channel, coroutineContext + job))
        job.complete()
        if (coroutineContext.job.isCancelled) {
            channel.cancel(coroutineContext.job.getCancellationException())
        }
    } catch (cause: Throwable) {
        job.cancel("Exception thrown while writing to channel", cause)
        // Cancelling, not closing, marks the channel as failed, so the reader gets the cause
        // instead of a normal end.
        channel.cancel(cause)
    } finally {
        // The channel is closed only after the child job has ended, so no child can still be
        // writing when it closes.
        job.join()
        // Failures while closing are ignored.
        runCatching { channel.flushAndClose() }
    }
}

/** Copies the bytes of [range] from [content] into the writer's channel. */
fun rangeCopyTask(
    content: OutgoingContent.ReadChannelContent,
    range: LongRange,
): suspend WriterScope.() -> Unit = {
    val start = range.first
    val input = content.readFrom()
    input.discard(start)
    val length = range.last - start + 1L
    input.copyTo(channel, length)
}

/** Shows the dialog asking the user whether to leave the offer. */
fun offerCancelDialogTask(
    reference: ControllerReference,
    message: String,
    negativeText: String,
    positiveText: String,
): suspend CoroutineScope.() -> Unit = {
    val controller = (reference.controllerRef as WeakReference<*>).get() as DraraTixBaseViewController?
    if (controller != null) {
        val activity = controller.activity
        DraraTixLog.d("DraraTixBaseViewController", "Displaying offerCancelAlertDialog")
        // Only the negative button runs the controller action. The positive button has no
        // listener, so it just closes the dialog.
        val clickListener = DialogClickListener(ControllerAction(controller, 0))
        val dialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(positiveText, null)
            .setNegativeButton(negativeText, clickListener)
            .setCancelable(true)
            .setOnCancelListener(DialogCancelListener())
            .create()
        // Tapping outside, the back key and cancellation all go to the cancel listener, not to the
        // controller action.
        dialog.setCanceledOnTouchOutside(true)
        // Showing a dialog for a finishing activity is skipped. The dialog is still built and
        // stored below.
        if (!activity.isFinishing) {
            DraraTixLog.d("DraraTixBaseViewController", "Displaying offerCancelAlertDialog")
            dialog.show()
        } else {
            DraraTixLog.d("DraraTixBaseViewController", "Not displaying offerCancelAlertDialog because activity is finishing")
        }
        // The listener exists before the dialog does, so it receives the dialog only after
        // create().
        clickListener.attach(dialog)
        // The controller keeps the dialog, even one that was never shown, so later code can reach
        // it.
        controller.offerCancelDialog = dialog
    }
}

/** Captures [view] after a short delay and compares it with [reference]. */
fun webViewCaptureTask(
    tracker: WebViewCaptureTracker,
    view: WebView,
    reference: Bitmap,
): suspend CoroutineScope.() -> Unit = {
    val comparator = tracker.bitmapComparator
    delay(50L.milliseconds)
    val bitmap = comparator.capture(view)
    if (bitmap != null) {
        // If the capture returns null, the previous comparison value is kept.
        tracker.lastComparison = comparator.compare(reference, bitmap).toDouble()
    }
}

/** Loads a bitmap for [target] and reports the result to it. */
fun loadBitmapTask(
    loader: MediaLoader,
    request: MediaRequest,
    key: Any?,
    target: BitmapTarget,
): suspend CoroutineScope.() -> Unit = {
    val result = loader.loadBitmap(request, key)
    val bitmap = result.getOrNull()
    if (bitmap != null) {
        MediaLoader.notifyBitmapLoaded(loader, target, bitmap)
    } else {
        // A failure that carries no exception is reported with a generic "Unknown error".
        MediaLoader.notifyBitmapFailed(loader, target, MediaLoadError(result.exceptionOrNull() ?: Exception("Unknown error")))
    }
}

/** Loads a media uri for [target] and reports the result to it. */
fun loadUriTask(
    loader: MediaLoader,
    request: MediaRequest,
    key: Any?,
    target: UriTarget,
): suspend CoroutineScope.() -> Unit = {
    val result = loader.loadUri(request, key)
    val uri = result.getOrNull()
    if (uri != null) {
        MediaLoader.notifyUriLoaded(loader, target, uri)
    } else {
        // A failed result with no exception is handled the same way as in the bitmap loader.
        MediaLoader.notifyUriFailed(loader, target, MediaLoadError(result.exceptionOrNull() ?: Exception("Unknown error")))
    }
}

/** Caches one of [mediaFiles] and returns the uri of the cached file. */
fun cacheMediaTask(
    loader: MediaLoader,
    mediaFiles: List<*>,
    key: Any?,
): suspend CoroutineScope.() -> Result<Uri> = task@{
    // If the cache manager has not been set yet, the block fails without trying to cache.
    val cacheManager = loader.cacheManager.value
        ?: return@task Result.failure(Exception("`MediaFileCacheManager` not found, check initialization"))
    val result = cacheManager.cacheMedia(mediaFiles)
    val file = result.getOrNull()
    // A conversion that throws leaves uri null, and that is treated as a failure.
    val uri = file?.let { runCatching { Uri.fromFile(it) }.getOrNull() }
    if (file != null && uri != null) {
        // Only a file that was both cached and converted is passed to onCached, together with the
        // caller's key.
        cacheManager.onCached(file, key)
        Result.success(uri)
    } else {
        // If caching worked but the URI conversion failed, the cached result has no exception, so
        // the generic error is used.
        Result.failure(result.exceptionOrNull() ?: Exception("Unknown error"))
    }
}

/** Handles pointer events inside the pointer event scope. */
fun pointerEventTask(
    consumer: PointerEventConsumer,
    config: PointerEventConfig,
    state: PointerEventState,
): suspend PointerInputScope.() -> Unit = {
    awaitPointerEventScope(PointerEventBlock(coroutineContext, consumer, config, state, null, 1))
}
