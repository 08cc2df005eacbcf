/*
 * Wraps one TaskStep in a DispatchTask and suspends the calling coroutine until that task reports
 * completion through a CompletionCallback, so a launcher can await a single workflow step.
 */
package ads.form

import ad.process.RequestKey
import coroutine.tasks.CompletionCallback
import coroutine.tasks.DispatchTask
import coroutine.tasks.TaskDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import workflow.TaskStep

/**
 * Runs one step of the rendering workflow on its own, until it reports that it has finished.
 */
class MeasurementAction(
    val dispatcher: TaskDispatcher,
    val config: RequestKey,
    val payload: Any?,
    val extras: List<*>?,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Starts run directly on the caller's thread with no dispatch; the result is
     * COROUTINE_SUSPENDED while the task is still running.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (::run as suspend (CoroutineScope) -> Unit).startCoroutineUninterceptedOrReturn(scope, continuation)

    private suspend fun run(scope: CoroutineScope) {
        // payload must be a TaskStep; any other value throws ClassCastException here.
        val task = DispatchTask(dispatcher, config, payload as TaskStep, extras)
        suspendCancellableCoroutine<Any?> { continuation -> task.execute(CompletionCallback(continuation, 0)) }
    }
}
