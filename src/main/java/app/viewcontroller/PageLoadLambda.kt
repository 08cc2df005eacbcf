/*
 * Routes a page action carrying a string from an AdBridge to its weakly held view controller.
 * Types 0 and 3 call the controller methods t and u with the string directly, and type 1 runs a
 * PermissionRequestCoroutine. All other types run a ViewerActionCoroutine on the main dispatcher.
 * PageLoadLambda wraps the call as a suspend block.
 */
package app.viewcontroller

import app.ads.AdBridge
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import app.coroutines2.PermissionRequestCoroutine
import app.coroutines2.ViewerActionCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

suspend fun pageLoad(boundC: AdBridge, ext: String, type: Int) {

    // The controller is only weakly held; once it is gone there is nothing to do.
    val context = (boundC.secondary as WeakReference<*>).get() as DraraTixBaseViewController?

    if (context == null) {

        return
    }
    // Viewer cases map type to ViewerActionCoroutine code by position: 2 gives 0, 4 gives 1, 5
    // gives 2, 6 gives 3, 7 gives 4 and 8 gives 5, skipping type 3.
    when (type) {
        0 -> {
            // This direct call and the one for type 3 run on the caller's dispatcher rather than
            // Main.
            context.t(ext)
        }
        1 -> {
            withContext(Dispatchers.Main, PermissionRequestCoroutine(context, ext))
        }
        2 -> {

            withContext(Dispatchers.Main, ViewerActionCoroutine(0, context, ext))

        }
        3 -> {
            context.u(ext)
        }
        4 -> {
            withContext(Dispatchers.Main, ViewerActionCoroutine(1, context, ext))
        }
        5 -> {
            withContext(Dispatchers.Main, ViewerActionCoroutine(2, context, ext))
        }
        6 -> {
            withContext(Dispatchers.Main, ViewerActionCoroutine(3, context, ext))
        }
        7 -> {
            withContext(Dispatchers.Main, ViewerActionCoroutine(4, context, ext))
        }
        8 -> {
            withContext(Dispatchers.Main, ViewerActionCoroutine(5, context, ext))
        }
        else -> {
            // Any other type, such as 9 or -1, uses code 6, so unknown types still reach the
            // viewer.
            withContext(Dispatchers.Main, ViewerActionCoroutine(6, context, ext))
        }
    }
}

/** The coroutine that AdBridge launches for a page action of the given type on a URL or text. */
class PageLoadLambda(
    private val bridge: AdBridge,
    private val ext: String,
    completion: Continuation<*>?,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores scope; the bridge, string and type given at construction decide the whole call.
     */
    override suspend fun invoke(scope: CoroutineScope) = pageLoad(bridge, ext, type)
}
