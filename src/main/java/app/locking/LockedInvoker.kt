package app.locking

import app.media.ConfigProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lambdas.ObjectLambda
import tasks.SuspendTask
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs its task while holding the [Mutex] lock, so that calls do not overlap.
 *
 * @constructor Create a new instance of [LockedInvoker]
 * @param mutex The [Mutex] instance
 */
class LockedInvoker(
    val delegate: Owner2,
    val config: ConfigProvider,
    val mutex: Mutex,
) {
    /**
     * The lock is held until the task returns, so a second caller suspends instead of running its
     * task alongside the first.
     */
    suspend fun invoke(): InvokeResult =
        mutex.withLock {
            withContext(EmptyCoroutineContext, SuspendTask(ObjectLambda(this, 22), null, 5)) as InvokeResult
        }
}
