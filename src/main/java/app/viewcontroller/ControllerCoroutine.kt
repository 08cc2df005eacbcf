/*
 * Runs one of four actions, chosen by type, against the object held weakly in an AdBridge's
 * secondary reference, passing the int param along. Each branch reads the reference afresh and
 * does nothing when it has been cleared. Branch 0 and the fallback switch to the main dispatcher
 * and suspend until the nested coroutine finishes. Branches 1 and 2 call the controller directly
 * on the caller's dispatcher.
 */
package app.viewcontroller

import app.ads.AdBridge
import app.controller.BrowserCoroutine
import app.coroutines2.PresentationCoroutine
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import draratix.overlay.BrowserPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class ControllerCoroutine(
    private val self: Any,
    private val param: Int,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> {
                // Throws ClassCastException if self is not an AdBridge or the referent is not this
                // controller type.
                val controller = ((self as AdBridge).secondary as WeakReference<*>).get() as DraraTixBaseViewController?
                if (controller != null) {
                    withContext(
                        Dispatchers.Main,
                        PresentationCoroutine(controller, param, null)
                    )
                }
            }
            1 -> {
                val controller = ((self as AdBridge).secondary as WeakReference<*>).get() as DraraTixBaseViewController?
                if (controller != null) {
                    controller.r(param)
                }
            }
            2 -> {
                val controller = ((self as AdBridge).secondary as WeakReference<*>).get() as DraraTixBaseViewController?
                if (controller != null) {
                    controller.q(param)
                }
            }
            else -> {
                // Any other type expects a BrowserPresenter as the referent instead of a
                // controller.
                val presenter = ((self as AdBridge).secondary as WeakReference<*>).get() as BrowserPresenter?
                if (presenter != null) {
                    withContext(
                        Dispatchers.Main,
                        BrowserCoroutine(presenter, param, null, 11)
                    )
                }
            }
        }
    }
}
