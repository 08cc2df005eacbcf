/*
 * Applies a boolean param, chosen by type, to the view controller held weakly in an AdBridge's
 * secondary reference. Each branch reads the reference afresh and skips the work when it has been
 * cleared. Type 1 runs CloseButtonSuspendLambda on the main dispatcher and suspends until it ends.
 * Types 2 and 3 and any other value call the controller directly on the caller's dispatcher.
 */
package app.viewcontroller

import app.ads.AdBridge
import app.coroutines2.CloseButtonSuspendLambda
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class ControllerStateCoroutine(
    private val self: AdBridge,
    private val param: Boolean,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> {
                // The controller is only looked up; nothing further is done with it
                (self.secondary as WeakReference<*>).get() as DraraTixBaseViewController?
            }
            1 -> {
                val controller = (self.secondary as WeakReference<*>).get() as DraraTixBaseViewController?
                if (controller != null) {
                    withContext(
                        Dispatchers.Main,
                        CloseButtonSuspendLambda(param, controller, null) as suspend CoroutineScope.() -> Any?
                    )
                }
            }
            2 -> {
                val controller = (self.secondary as WeakReference<*>).get() as DraraTixBaseViewController?
                if (controller != null) {
                    controller.D(param)
                }
            }
            3 -> {
                val controller = (self.secondary as WeakReference<*>).get() as DraraTixBaseViewController?
                if (controller != null) {
                    controller.w(param)
                }
            }
            else -> {
                // Any type above 3 falls here, so unknown values still reach the controller.
                val controller = (self.secondary as WeakReference<*>).get() as DraraTixBaseViewController?
                if (controller != null) {
                    controller.C(param)
                }
            }
        }
    }
}
