/*
 * Runs one of many small, unrelated jobs as a coroutine block, picking the job by an integer id
 * fixed at construction together with a receiver and an argument. invoke takes (value,
 * continuation), builds a fresh instance for the same id, either directly or through create, and
 * runs invokeSuspend on it. invokeSuspend does the work and returns a result that invoke passes on
 * or replaces with Unit. For ids 4, 5, 8, 11, 22, 23 and 24, create takes the receiver from the
 * value passed in, usually the coroutine scope, rather than from this instance. The jobs write
 * files, show a toast, send JavaScript events to a web view, release a media player, decode
 * bitmaps and cancel animators.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ads

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.draratix.android.sdk.utility.DraraTixLog
import app.controller.j0
import app.webview.HyprWebView
import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences
import draratix.preload.PreloadController
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadState
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import o.r3_2
import app.image.d1_2

/**
 * Coroutine block that runs one of several small tasks, selected by [taskId]. kotlinx runs it as a
 * plain two-argument function (scope, continuation); none of the tasks suspends.
 */
class BackgroundTask : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend, so every instance runs exactly one
     * job.
     */
    @JvmField
    val taskId: Int

    /**
     * Second input of the job, read with a cast in each branch; it holds a different type for each
     * id.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Receiver comes before argument here, so both are set at once; ids 0, 2, 3, 9, 10 and 12 to
     * 21, and the default 25, are built this way.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, taskId: Int) {
        this.taskId = taskId
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null; create fills it in afterwards from the value that invoke received.
     */
    constructor(argument: Any?, completion: Continuation<*>?, taskId: Int) {
        this.taskId = taskId
        this.argument = argument
    }

    /**
     * Argument comes first and receiver second; ids 1, 6 and 7 use this order.
     */
    constructor(argument: Any?, receiver: Any?, completion: Continuation<*>?, taskId: Int, swapOrder: Boolean) {
        this.taskId = taskId
        this.argument = argument
        this.receiver = receiver
    }

    /**
     * Any id not listed, including 25, builds task 25. That task expects a PreloadController
     * receiver and a String argument.
     */
    fun create(value: Any?, completion: Continuation<*>?): BackgroundTask {
        return when (taskId) {
            // The casts check the stored inputs here, so a wrong type fails with
            // ClassCastException before any work starts.
            0 -> BackgroundTask(receiver as ad.e_2, argument as String, completion, 0)
            1 -> BackgroundTask(argument as String, receiver as Bitmap, completion, 1, false)
            2 -> BackgroundTask(receiver as HyprWebView, argument as String, completion, 2)
            3 -> BackgroundTask(receiver as Context, argument as String, completion, 3)
            4 -> {
                val task = BackgroundTask(argument as LifecycleCoroutineScopeImpl, completion, 4)
                // The value passed in, such as the running CoroutineScope, becomes the receiver;
                // the branches for 5, 8, 11 and 22 to 24 below do the same.
                task.receiver = value
                task
            }
            5 -> {
                val task = BackgroundTask(argument as Function0<*>, completion, 5)
                task.receiver = value
                task
            }
            6 -> BackgroundTask(argument as dc.c_2, receiver as cd.c_2, completion, 6, false)
            7 -> BackgroundTask(argument as String, receiver as String, completion, 7, false)
            8 -> {
                val task = BackgroundTask(argument as MediaPlayer, completion, 8)
                task.receiver = value
                task
            }
            9 -> BackgroundTask(receiver as io.bidmachine.n_2, argument as em.f_2, completion, 9)
            10 -> BackgroundTask(receiver as Context, argument as File, completion, 10)
            11 -> {
                val task = BackgroundTask(argument as d1_2, completion, 11)
                task.receiver = value
                task
            }
            12 -> BackgroundTask(receiver as oc.a_2, argument as String, completion, 12)
            13 -> BackgroundTask(receiver, argument as pj.n_2, completion, 13)
            14 -> BackgroundTask(receiver as qi.d_2, argument as Uri, completion, 14)
            15 -> BackgroundTask(receiver as qi.d_2, argument as Uri, completion, 15)
            16 -> BackgroundTask(receiver as qj.l_2, argument, completion, 16)
            17 -> BackgroundTask(receiver as ad.z_2, argument as hk.e_2, completion, 17)
            18 -> BackgroundTask(receiver as ad.z_2, argument, completion, 18)
            19 -> BackgroundTask(receiver as ti.b_2, argument as hk.e_2, completion, 19)
            20 -> BackgroundTask(receiver as ti.b_2, argument, completion, 20)
            // Both casts allow null, so job 21 can be built without a file or options.
            21 -> BackgroundTask(receiver as File?, argument as BitmapFactory.Options?, completion, 21)
            22 -> {
                val task = BackgroundTask(argument as Set<*>, completion, 22)
                task.receiver = value
                task
            }
            23 -> {
                val task = BackgroundTask(argument as r6.d_2, completion, 23)
                task.receiver = value
                task
            }
            24 -> {
                val task = BackgroundTask(argument as q8.m_2, completion, 24)
                task.receiver = value
                task
            }
            else -> BackgroundTask(receiver as PreloadController, argument as String, completion, 25)
        }
    }

    /**
     * p2 must be a Continuation for every id; p1 matters only on the paths that go through create,
     * where it becomes the receiver for the ids listed there.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (taskId) {
            // Returns the File from invokeSuspend rather than Unit; ids 1 and 7 also pass their
            // results on.
            0 -> BackgroundTask(receiver as ad.e_2, argument as String, p2 as Continuation<*>, 0).invokeSuspend(Unit)
            1 -> BackgroundTask(argument as String, receiver as Bitmap, p2 as Continuation<*>, 1, false).invokeSuspend(Unit)
            2 -> {
                BackgroundTask(receiver as HyprWebView, argument as String, p2 as Continuation<*>, 2).invokeSuspend(Unit)
                Unit
            }
            3 -> {
                BackgroundTask(receiver as Context, argument as String, p2 as Continuation<*>, 3).invokeSuspend(Unit)
                Unit
            }
            // These ids need p1 as their receiver, so they must be built by create; jobs 5, 11, 21
            // and 22 return their computed values to the caller.
            5, 11, 21, 22 -> (create(p1, p2 as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
            6 -> {
                BackgroundTask(argument as dc.c_2, receiver as cd.c_2, p2 as Continuation<*>, 6, false).invokeSuspend(Unit)
                Unit
            }
            7 -> BackgroundTask(argument as String, receiver as String, p2 as Continuation<*>, 7, false).invokeSuspend(Unit)
            12 -> {
                BackgroundTask(receiver as oc.a_2, argument as String, p2 as Continuation<*>, 12).invokeSuspend(Unit)
                Unit
            }
            23 -> {
                (create(p1, p2 as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
                throw NullPointerException()
            }
            25 -> {
                BackgroundTask(receiver as PreloadController, argument as String, p2 as Continuation<*>, 25).invokeSuspend(Unit)
                Unit
            }
            else -> {
                (create(p1, p2 as Continuation<*>) as BackgroundTask).invokeSuspend(Unit)
                // Covers 4, 8, 9, 10, 13 to 20 and 24; their results are dropped and Unit is
                // returned.
                Unit
            }
        }
    }

    /**
     * The result parameter is not read; every input comes from receiver and argument.
     */
    fun invokeSuspend(result: Any?): Any? {
        return when (taskId) {
            // Only builds the path and never creates the file: the name is the decimal hash code
            // of the string, so "a" gives 97 and the file "97" in the app cache directory, and a
            // negative hash gives a name that starts with a minus sign.
            0 -> File(((receiver as ad.e_2).d as Context).cacheDir, (argument as String).hashCode().toString())
            1 -> {
                // Targets the shared Downloads folder on external storage and creates it and any
                // missing parents first.
                val directory = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                // Saves the bitmap as JPEG at quality 100 under the argument's name and truncates
                // any file of that name; returns Unit on success or null after an IOException, so
                // callers can tell the two apart.
                try {
                    val file = File(directory, argument as String)
                    val outputStream = FileOutputStream(file)
                    val bitmap = receiver as Bitmap
                    // use closes the stream even when compress or flush throws.
                    outputStream.use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        it.flush()
                    }
                    Unit
                } catch (exception: IOException) {
                    DraraTixLog.e("Exception when trying to store a picture", exception)
                    null
                }
            }
            // Sends a window CustomEvent whose detail is the argument string; the null callback
            // means the script's result is ignored.
            2 -> {
                (receiver as HyprWebView).webView.evaluateJavascript("window.dispatchEvent(new CustomEvent('hyprDevicePowerState', { detail: '${argument as String}' }));", null)
                Unit
            }
            3 -> {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(receiver as Context, argument as String, 0).show()
                Unit
            }
            4 -> {
                val scope = receiver as CoroutineScope
                val lifecycleTag = argument as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleTag.lifecycle
                // DESTROYED is the only state ordered below INITIALIZED, so the scope's Job is
                // cancelled only for a destroyed lifecycle; otherwise the scope is added as an
                // observer so it hears later lifecycle events.
                if (lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleTag)
                } else {
                    (scope.coroutineContext.get(Job) as Job?)?.cancel(null)
                }
                Unit
            }
            // Runs a blocking block on the current thread and returns its value straight from
            // invokeSuspend.
            5 -> {
                val coroutineContext = (receiver as CoroutineScope).coroutineContext
                val block = argument as Function0<*>
                try {
                    // Lets cancellation of the parent job interrupt this thread while the block runs.
                    val threadState = ThreadState()
                    // Binds interruption to the Job in the receiver's context, so cancelling that
                    // Job interrupts the thread while the block runs.
                    threadState.setup(coroutineContext.job)
                    try {
                        return block.invoke()
                    } finally {
                        // Runs in finally so the interrupt setup is undone whether the block
                        // returns or throws.
                        threadState.clearInterrupt()
                    }
                } catch (exception: InterruptedException) {
                    // Turns the interrupt into a CancellationException and keeps the
                    // InterruptedException as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(exception)
                }
            }
            6 -> {
                DraraTixLog.d("DraraTixAudioManager", "Volume change processed via throttle")
                val bridge = (receiver as cd.c_2).e as bc.a_2
                val audioManager = argument as dc.c_2
                // The level is sent as a fraction of the maximum: 7 of 15 gives 0.46666667; a
                // maximum of 0 gives Infinity, or NaN when the volume is also 0.
                val volume = dc.c_2.a(audioManager.h.value as AudioManager)
                val max = audioManager.i.b
                bridge.b.b("HYPRAudioStatusManager.onVolumeChange(${volume.toFloat() / max});")
                Unit
            }
            7 -> try {
                // Overwrites the target file as UTF-8 through an 8192-character buffer; use closes
                // the writer on success and on failure.
                val writer = BufferedWriter(OutputStreamWriter(FileOutputStream(File(argument as String)), Charsets.UTF_8), 8192)
                val content = receiver as String
                writer.use { it.write(content) }
                // Returns true once the write finishes and false after any IOException, which
                // includes a path that cannot be opened.
                true
            } catch (exception: IOException) {
                DraraTixLog.e("StorageHelper", "Failed writing to file.")
                false
            }
            8 -> {
                val mediaPlayer = argument as MediaPlayer
                try {
                    // reset and release each have their own catch, so a failing reset still lets
                    // release run and no exception leaves this job.
                    mediaPlayer.reset()
                } catch (ignored: Throwable) {}
                try {
                    mediaPlayer.release()
                } catch (ignored: Throwable) {}
                Unit
            }
            9 -> {
                (receiver as io.bidmachine.n_2).e.onCollected(argument as em.f_2)
                Unit
            }
            10 -> {
                val file = argument as File
                try {
                    // A null setting means nothing is written; when a value exists, its parent
                    // directories are created and the file is overwritten with it.
                    val string = Settings.Global.getString((receiver as Context).contentResolver, "bmsdk_dfp")
                    if (string != null) {
                        Log.d("Debugger", "Debug config found, restart the app to apply")
                        file.parentFile?.mkdirs()
                        file.writeText(string)
                    }
                } catch (exception: Throwable) {
                    // Any failure, such as a denied read or a write error, is logged as a warning
                    // and the job still returns Unit.
                    Log.w("Debugger", exception)
                }
                Unit
            }
            11 -> {
                val state = receiver as d1_2
                // True only when the receiver is an o3.e_2 whose a does not exceed the argument's
                // a: 3 against 5 gives true, 6 against 5 gives false, and any other receiver type
                // gives false.
                if (state !is o3.e_2 || state.a > (argument as d1_2).a) false else true
            }
            12 -> {
                val controller = (receiver as oc.a_2).f
                // Throws UninitializedPropertyAccessException naming initializationDelegator when
                // the field is unset, so controller is non-null after this check.
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("initializationDelegator")
                }
                val appKey = argument as String
                // Launches j0 with the app key, using the controller as the coroutine scope, and
                // does not wait for it to finish.
                controller.launch(block = j0(controller, appKey, null, 0))
                Unit
            }
            13 -> {
                val callbacks = argument as pj.n_2
                // A non-null receiver goes to the one-argument callback g; a null receiver
                // triggers the no-argument callback f instead.
                if (receiver != null) {
                    (callbacks.g as Function1<Any?, Any?>).invoke(receiver)
                } else {
                    (callbacks.f as Function0<*>).invoke()
                }
                Unit
            }
            14 -> {
                val request = receiver as qi.d_2
                // The handler's lambda gets the Uri before the request is removed from the
                // registry list and j is called on the registry.
                val handler = request.h as j4.b_2
                ((handler.c as kotlin.jvm.internal.Lambda<*>) as Function1<Any?, Any?>).invoke(argument as Uri)
                val registry = handler.d as r3_2
                (registry.h as CopyOnWriteArrayList<Any?>).remove(request)
                registry.j()
                Unit
            }
            15 -> {
                val request = receiver as qi.d_2
                (request.h as qi.i_2).i(request, argument as Uri)
                Unit
            }
            16 -> {
                // Reads the current value; when it is null, nothing is called.
                val current = (receiver as qj.l_2).d.value as ik.r_2?
                current?.h(argument)
                Unit
            }
            17 -> {
                ((receiver as ad.z_2).c as ti.b_2).d(argument as hk.e_2)
                Unit
            }
            18 -> {
                ((receiver as ad.z_2).c as ti.b_2).onSuccess(argument)
                Unit
            }
            19 -> {
                (receiver as ti.b_2).d(argument as hk.e_2)
                Unit
            }
            20 -> {
                (receiver as ti.b_2).onSuccess(argument)
                Unit
            }
            21 -> {
                // Yields null when there is no file, when tm.a_2.t rejects it, when it is empty,
                // or when decoding fails or throws.
                val file = receiver as File?
                var bitmap: Bitmap? = null
                if (file != null) {
                    val options = argument as BitmapFactory.Options
                    if (tm.a_2.t(file) && file.length() > 0L) {
                        try {
                            bitmap = BitmapFactory.decodeFile(file.path, options)
                        } catch (exception: Throwable) {}
                    }
                }
                bitmap
            }
            22 -> {
                // Answers whether keys still need work: true for the MIGRATE_ALL_KEYS set, found
                // by identity, or when any requested key is missing from the stored names; stored
                // {"a","b"} with requested {"a","c"} gives true, requested {"a"} gives false, and
                // an empty set gives false.
                val keys = (receiver as Preferences).asMap().keys
                val list = keys.map { it.name }
                val set = argument as Set<*>
                if (set === MIGRATE_ALL_KEYS) {
                    true
                } else {
                    set.any { !list.contains(it as String) }
                }
            }
            23 -> {
                receiver as CoroutineScope
                throw NullPointerException()
            }
            24 -> {
                val scope = receiver as CoroutineScope
                val component = argument as q8.m_2
                try {
                    // Locks the map so the cancelling and clearing happen as one step; each
                    // animator's failure is caught on its own, so one failure does not stop the
                    // rest from being cancelled.
                    synchronized(component.d as Map<*, *>) {
                        for (animator in (component.d as Map<*, *>).values as Collection<Animator>) {
                            try { animator.cancel() } catch (ignored: Throwable) {}
                        }
                        (component.d as MutableMap<*, *>).clear()
                    }
                } catch (ignored: Throwable) {}
                Unit
            }
            else -> {
                // Creates a web view with the controller's context, starts loading the URL, and
                // stores the view in instances with the URL as its key.
                val videoPlayerManager = receiver as PreloadController
                val webView = HyprWebView(videoPlayerManager.context)
                val videoUrl = argument as String
                webView.loadUrl2(videoUrl)
                videoPlayerManager.instances[videoUrl] = webView
                Unit
            }
        }
    }
}
