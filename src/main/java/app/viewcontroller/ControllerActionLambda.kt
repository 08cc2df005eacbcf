/*
 * Dispatches a numbered action from an AdBridge to the view controller it weakly holds. Types 0 to
 * 4 and 6 run a ControllerActionCoroutine on the main dispatcher, and the other types call a
 * controller method directly. ControllerActionLambda wraps the call as a suspend block.
 */
package app.viewcontroller

import app.ads.AdBridge
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import coroutines.ControllerActionCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

suspend fun controllerAction(boundC: AdBridge, type: Int) {

    // The controller is only weakly held; once it is gone there is nothing to do.
    val context = (boundC.secondary as WeakReference<*>).get() as DraraTixBaseViewController?

    if (context == null) {

        return
    }
    // Types 0 to 4 hand their own number to ControllerActionCoroutine, while type 6 hands it 5,
    // because type 5 itself calls B() directly.
    when (type) {
        0 -> {
            withContext(Dispatchers.Main, ControllerActionCoroutine(context, 0))
        }
        1 -> {
            withContext(Dispatchers.Main, ControllerActionCoroutine(context, 1))
        }
        2 -> {
            withContext(Dispatchers.Main, ControllerActionCoroutine(context, 2))

        }
        3 -> {

            withContext(Dispatchers.Main, ControllerActionCoroutine(context, 3))

        }
        4 -> {
            withContext(Dispatchers.Main, ControllerActionCoroutine(context, 4))

        }
        5 -> {
            // Runs on the caller's dispatcher, not switched to Main as the coroutine cases are.
            context.B()
        }
        6 -> {

            withContext(Dispatchers.Main, ControllerActionCoroutine(context, 5))
        }
        7 -> {
            context.y()
        }
        8 -> {
            context.z()
        }
        else -> {
            // Every type outside 0 to 8, negatives included, ends here.
            context.v()
        }
    }
}

/** The coroutine that AdBridge launches for a controller action of the given type. */
class ControllerActionLambda(
    private val bridge: AdBridge,
    completion: Continuation<*>?,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controllerAction(bridge, type)
}
