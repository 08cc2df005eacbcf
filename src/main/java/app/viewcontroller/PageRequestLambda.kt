package app.viewcontroller

import app.ads.AdBridge
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import app.coroutines2.PermissionRequestCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import draratix.overlay.BrowserPresenter
import overlay.OverlayCoroutine
import java.lang.ref.WeakReference

suspend fun pageRequest(boundC: AdBridge, ext: String, code: Int, type: Int) {

    // Type 0 expects a DraraTixBaseViewController behind the reference, any other type a
    // BrowserPresenter; a held object of the other class throws ClassCastException.
    if (type == 0) {

        val context = (boundC.secondary as WeakReference<*>).get() as DraraTixBaseViewController?

        if (context != null) {

            withContext(Dispatchers.Main, PermissionRequestCoroutine(code, context, ext))
        }

    } else {

        val context = (boundC.secondary as WeakReference<*>).get() as BrowserPresenter?

        if (context != null) {

            withContext(Dispatchers.Main, OverlayCoroutine(code, ext, context))
        }
    }
}

/** The coroutine that AdBridge launches for a permission request of the page. */
class PageRequestLambda(
    private val bridge: AdBridge,
    private val ext: String,
    private val code: Int,
    completion: Continuation<*>?,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pageRequest(bridge, ext, code, type)
}
