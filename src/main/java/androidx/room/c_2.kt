// SuspendLambda and the coil request types are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import android.content.Context
import androidx.activity.d0_2
import androidx.lifecycle.ProcessLifecycleOwner
import ads.banner.BannerAdElement
import ads.errors.AdError2
import ads.form.AdPhaseController
import ads.form.ReportingAdElement
import ads.form.RetryingAdElement
import app.coroutines2.StorePictureManagerImpl
import app.media.ViewRequestTracker
import app.media.pipeline.TypedHolder
import app.mediacache.CleanupLogMessage
import app.subtitle.CallbackHandler
import com.draratix.android.sdk.core.DraraTixController
import com.draratix.android.sdk.utility.DraraTixLog
import diskcache.DiskCache
import downloads.BannerVisibilityPoller
import files.deleteFile
import files.isValidDirectory
import journal.JournalBuffer
import journal.JournalWriter
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import listeners.ListenerRegistry
import prefs.PreferenceWatcher
import vast.VastHost
import vast.VastItem
import vast.VastLoader

/**
 * Several suspend lambda bodies merged into one class: [v] selects the body, [w] is its captured value.
 */
class c_2(
    val w: Any,
    completion: Continuation<*>?,
    val v: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Runs one of thirteen small coroutine bodies, chosen by the integer tag [v], each acting on
     * the single captured value [w]. The create method ignores its value argument and builds a
     * fresh instance with the same tag and captured value. The invoke method calls create and then
     * runs invokeSuspend with a successful Unit result. invokeSuspend casts [w] to the type its
     * tag expects and does the work directly without suspending, so any state lives in the
     * captured objects.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (v) {
            0 -> c_2(w as Callable<*>, completion, 0)
            1 -> c_2(w as StorePictureManagerImpl, completion, 1)
            2 -> c_2(w as DraraTixController, completion, 2)
            3 -> c_2(w as AdPhaseController, completion, 3)
            4 -> c_2(w as File, completion, 4)
            5 -> c_2(w as DiskCache, completion, 5)
            6 -> c_2(w as BannerVisibilityPoller, completion, 6)
            7 -> c_2(w as ViewRequestTracker, completion, 7)
            8 -> c_2(w as VastItem, completion, 8)
            9 -> c_2(w as VastLoader, completion, 9)
            10 -> c_2(w as VastItem, completion, 10)
            11 -> c_2(w as String, completion, 11)
            else -> c_2(w as PreferenceWatcher, completion, 12)
        }
    }

    /**
     * The scope passed as p1 goes to create, which ignores it. Because the result handed on is
     * always a success, getOrThrow cannot throw on this path.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as c_2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if the continuation was resumed with a failure, before any tagged body runs.
        result.getOrThrow()
        when (v) {
            // Whatever the callable returns becomes the coroutine result, and its exceptions
            // propagate to the caller.
            0 -> return (w as Callable<*>).call()
            1 -> {
                val store = w as StorePictureManagerImpl
                // The path is computed lazily and cached on the store, so later calls return it
                // without touching the filesystem. The mkdirs result is not checked, so the path
                // is returned even if creating the directory failed.
                if (store.coreJsPath == null) {
                    val filePath =
                        (store.context as Context).filesDir.absolutePath + "/draraTix_js"
                    val dir = File(filePath)
                    if (!dir.exists()) dir.mkdirs()
                    store.coreJsPath = filePath + "/draraTix_sdk_core.js"
                }
                return store.coreJsPath
            }
            2 -> {
                // Removing the controller before adding it keeps it registered only once across
                // repeated runs. Under androidx Lifecycle rules, the fresh add replays events up
                // to the current process state.
                ProcessLifecycleOwner.get().lifecycle.removeObserver(w as DraraTixController)
                ProcessLifecycleOwner.get().lifecycle.addObserver(w)
                return Unit
            }
            3 -> {
                val w = this.w as AdPhaseController
                val reporting = w.reportingElements
                val retrying = w.retryingElements
                val currentRules = w.rules
                val components = w.currentPhase().config.reporting
                // The checks run in order: an empty reporting config fails first, finished rules
                // may dispatch, and active rules build elements. If the rules are neither finished
                // nor active, nothing happens.
                when {
                    components.isEmpty() -> {
                        w.fail(AdError2("AdPhase does not contain any ads part"))
                    }
                    currentRules.isFinished() -> {
                        val allowed = currentRules.allowsLoad(true)
                        if (allowed) {
                            w.dispatcher.dispatch(w)
                        }
                    }
                    currentRules.isActive() -> {
                        val l = d0_2(
                            0, w, ReportingAdElement::class.java, "<init>",
                            "<init>(Lio/bidmachine/rendering/internal/controller/AdPhaseControllerImpl;)V", 0, 3
                        )
                        // This appends to the existing list, so elements from earlier runs stay in
                        // place.
                        reporting.addAll(w.createElements(components, l))
                        when {
                            // The emptiness check runs after the append. A list that already held
                            // elements will not fail here, even if this phase produced none.
                            reporting.isEmpty() -> {
                                w.fail(AdError2("No supported ads found for the given parameters"))
                            }
                            else -> {
                                val l2 = d0_2(
                                    0, w, RetryingAdElement::class.java, "<init>",
                                    "<init>(Lio/bidmachine/rendering/internal/controller/AdPhaseControllerImpl;)V", 0, 4
                                )
                                // Retrying and banner elements are built only after at least one
                                // reporting element exists.
                                retrying.addAll(
                                    w.createElements(
                                        w.currentPhase().config.retrying,
                                        l2
                                    )
                                )
                                val phaseConfig = w.currentPhase().config
                                // Each normalized entry is paired with w.resolve of its value to
                                // form one BannerAdElement.
                                val elements = phaseConfig.normalized.map { n ->
                                    BannerAdElement(n, w.resolve(n.value))
                                }
                                w.bannerElements.addAll(elements)
                            }
                        }
                    }
                }
                return Unit
            }
            4 -> {
                deleteFile(w as File)
                return Unit
            }
            5 -> {
                val cache = w as DiskCache
                // Locking on the cache object serializes this work with other code that also locks
                // on it. Returning from the synchronized block only skips the work and still
                // reaches the Unit return.
                synchronized(cache) {
                    val skip = !cache.initialized || cache.closed
                    if (skip) return@synchronized
                    // If trim fails, the failure is flagged but does not stop the rebuild check
                    // that follows.
                    try {
                        cache.trim()
                    } catch (_: IOException) {
                        cache.journalFailed = true
                    }
                    try {
                        // For example, a size of 1999 skips the rebuild and 2000 triggers it.
                        if (cache.size >= 2000) {
                            cache.rebuildJournal()
                        }
                    } catch (_: IOException) {
                        cache.rebuildFailed = true
                        // After a failed rebuild, later writes go to a new JournalWriter over a
                        // fresh JournalBuffer instead of the failed one.
                        cache.journalWriter = JournalWriter(JournalBuffer())
                    }
                }
                return Unit
            }
            6 -> {
                // This one reference is handed to both the filter and the log message, so the two
                // share whatever the filter stores in it.
                val sharedRef = Ref.ObjectRef<Any?>()
                val p = w as BannerVisibilityPoller
                val dir = p.directory
                val filter = CallbackHandler(sharedRef, 19)
                if (dir != null && isValidDirectory(dir)) {
                    // runCatching swallows any exception from listing or deleting. The first
                    // failure ends the loop over the remaining files, but the log call still runs.
                    runCatching {
                        dir.listFiles()?.forEach { f ->
                            if (f != null && filter.invoke(f)) {
                                deleteFile(f)
                            }
                        }
                    }
                }
                // The log is written even when the directory is null or invalid.
                p.logger.log("DownloadManager", CleanupLogMessage(sharedRef, 1))
                return Unit
            }
            7 -> {
                val t = w as ViewRequestTracker
                val delegate = t.delegate
                if (delegate != null) {
                    val lifecycle = delegate.lifecycle
                    // The job is cancelled before the observers are detached.
                    delegate.job.cancel(null)
                    val target = delegate.target
                    if (target != null) {
                        lifecycle.removeObserver(target)
                    }
                    lifecycle.removeObserver(delegate)
                }
                // The delegate is cleared even when it was already null, so running this again has
                // no further effect.
                t.delegate = null
                return Unit
            }
            8 -> {
                val item = w as VastItem
                val h = item.owner as TypedHolder
                val second = h.second as ListenerRegistry
                (second.listeners as CopyOnWriteArrayList<Any?>).remove(item)
                // Removing the item from a copy-on-write list leaves any iteration already in
                // progress unchanged. The refresh runs only after the removal.
                second.refresh()
                return Unit
            }
            9 -> {
                val loader = w as VastLoader
                loader.dispatcher.dispatch(loader)
                return Unit
            }
            10 -> {
                val item = w as VastItem
                (item.owner as VastHost).handle(item)
                return Unit
            }
            11 -> {
                val v = w as String
                DraraTixLog.d(
                    "DraraTixBrowserPresenter",
                    "webViewLoadStarted $v"
                )
                return Unit
            }
            else -> {
                val p = w as PreferenceWatcher
                // SharedPreferences holds change listeners weakly, so the watcher must stay
                // referenced elsewhere to keep receiving callbacks.
                p.prefs().registerOnSharedPreferenceChangeListener(p)
                return Unit
            }
        }
    }
}
