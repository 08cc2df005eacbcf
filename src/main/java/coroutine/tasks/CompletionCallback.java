/*
 * Resumes one suspended coroutine from three kinds of callback: a Google Play services Task
 * completing, a plain finished signal, or a loaded bitmap. The same CancellableContinuation is
 * resumed in each case. The mode fixed at construction affects only onFinished.
 */
package coroutine.tasks;

import android.graphics.Bitmap;

import callbacks.LoadCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class CompletionCallback implements OnCompleteListener, LoadCallback {
    public final int mode;

    public final CancellableContinuation continuation;

    public CompletionCallback(CancellableContinuation continuation, int mode) {

        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public void onFinished() {
        int mode = this.mode;
        CancellableContinuation continuation = this.continuation;

        // Mode 0 resumes with Unit. Any other mode resumes with null, so a caller expecting a
        // value receives null.
        switch (mode) {
            case 0:
                continuation.resumeWith(Unit.INSTANCE);
                return;
            default:
                continuation.resumeWith(null);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        CancellableContinuation continuation = this.continuation;

        // A failure is wrapped with createFailure, so the awaiting coroutine rethrows the
        // exception. A cancelled task with no exception cancels the continuation without a cause.
        // Otherwise the task's result becomes the resumed value.
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        this.continuation.resumeWith(bitmap);
    }
}
