/*
 * Looks up the browser presenter through the bridge's weak reference and runs BackNavigationUpdate
 * on the main dispatcher with the enabled flag and kind.
 */
package draratix.overlay

import app.ads.AdBridge
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The browser's page enables or disables a navigation button: kind 0 back, 1 forward.
 */
class BrowserToggleLambda(
    private val bridge: AdBridge,
    private val enabled: Boolean,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A collected presenter returns early, so the button state is simply not updated; a
        // secondary that is not a WeakReference makes the cast throw.
        val presenter = (bridge.secondary as WeakReference<*>).get() as BrowserPresenter? ?: return
        @Suppress("UNCHECKED_CAST")
        withContext(
            Dispatchers.Main,
            BackNavigationUpdate(enabled, presenter, null, kind) as suspend CoroutineScope.() -> Any?
        )
    }
}
