/*
 * Checks that CompletionCallback resumes a suspended coroutine with a Play services task's
 * outcome. Each task is already complete when the listener is added, and the executor runs the
 * listener inline. A result comes back as the value, a failure is rethrown with its message, and a
 * cancellation surfaces as CancellationException.
 */
package coroutine.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.Executor

// A Play services task awaited through CompletionCallback: its result, its failure and its
// cancellation reach the suspended coroutine.
@RunWith(AndroidHost::class)
class CompletionCallbackTest {

    /**
     * The callback is added on an inline executor, so for a finished task it resumes the
     * continuation before addOnCompleteListener returns.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> await(task: Task<T>): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        task.addOnCompleteListener(Executor { it.run() }, CompletionCallback(continuation, 1) as OnCompleteListener<T>)
    }

    @Test
    fun taskOutcomesResumeTheCoroutine() = runBlocking {
        assertEquals("done", await(Tasks.forResult("done")))
        val failure = runCatching { await(Tasks.forException<String>(IllegalStateException("failed"))) }.exceptionOrNull()
        assertEquals("failed", failure?.message)
        // runCatching also catches the CancellationException, which lets the test inspect its
        // type.
        val cancelled = runCatching { await(Tasks.forCanceled<String>()) }.exceptionOrNull()
        assertTrue(cancelled is CancellationException)
    }
}
