/*
 * Looks up the browser presenter through the bridge's weak reference and runs
 * BrowserCloseContinuation for it on the main dispatcher, passing kind through unchanged.
 */
package draratix.overlay

import app.ads.AdBridge
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The browser's page asks for an action on the browser: kind 0 capture an image, 1 close.
 */
class BrowserActionLambda(
    private val bridge: AdBridge,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The secondary slot must hold a WeakReference, else the cast throws; a collected
        // presenter ends the call with nothing done.
        val presenter = (bridge.secondary as WeakReference<*>).get() as BrowserPresenter? ?: return
        @Suppress("UNCHECKED_CAST")
        withContext(
            Dispatchers.Main,
            BrowserCloseContinuation(presenter, null, kind) as suspend CoroutineScope.() -> Any?
        )
    }
}
