package app.ads

import bridge.EventRegistry
import com.draratix.android.sdk.utility.DraraTixLog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * One run of a page's native timer (HYPRNativeTimer): after [delayMs] the callback that the page
 * gave for [id] is called in the page's script. [completion] is the caller's continuation, which
 * the holder's launch leaves null.
 */
class y_2(
    private val delayMs: Long,
    private val holder: MultiRoleHolder,
    private val id: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        val callback = (holder.extra as HashMap<*, *>)[id] as String? ?: return
        DraraTixLog.d("DraraTixNativeTimer", "timer $id fired")
        (holder.primary as EventRegistry).evaluateScript("$callback();")
    }
}
