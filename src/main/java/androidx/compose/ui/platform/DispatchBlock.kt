/*
 * Runs a list of DispatchTasks inside a coroutine and calls a callback once they have all reported
 * completion, either strictly one after another or all launched together in a child scope.
 */
package androidx.compose.ui.platform

import ad.process.ExecutionMode
import coroutine.tasks.CompletionCallback
import coroutine.tasks.DispatchTask
import coroutine.tasks.TaskDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs [tasks] one after another (Sequence) or all at once (Parallel), each until it reports that
 * it has finished, then calls [callback].
 */
class DispatchBlock(
    val tasks: List<*>,
    val mode: ExecutionMode,
    val callback: Function0<*>,
    val dispatcher: TaskDispatcher,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (::run as suspend (CoroutineScope) -> Unit).startCoroutineUninterceptedOrReturn(scope, continuation)

    private suspend fun run(scope: CoroutineScope) {
        if (mode == ExecutionMode.Sequence) {
            for (task in tasks) {
                // Each task starts only after the one before has resumed its CompletionCallback.
                await(task as DispatchTask)
            }
        } else {
            // coroutineScope returns only when every launched child ends; if one throws, the
            // others are cancelled and the exception skips the callback.
            coroutineScope {
                for (task in tasks) {
                    launch { await(task as DispatchTask) }
                }
            }
        }
        // With an empty task list this runs at once.
        callback.invoke()
    }

    private suspend fun await(task: DispatchTask) {
        suspendCancellableCoroutine<Any?> { continuation -> task.execute(CompletionCallback(continuation, 0)) }
    }
}
