// Stand-in for an obfuscated step of the DraraTix SDK's start-up (the SDK core is not here) that
// BackgroundTask's task 12 launches with an app key: a plain coroutine body that does nothing.
package app.controller

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class j0(delegate: CoroutineScope?, appKey: String, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
