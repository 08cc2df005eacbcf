// Stand-in for Firebase Crashlytics' worker (a crash reporting service; the served library keeps
// the steps that the merged a_2 calls private): after the previous task, d runs a runnable and e
// hands the previous task's result to a continuation.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CrashlyticsWorker {
    public static Task d(Runnable runnable, Task previous) {
        runnable.run();
        return Tasks.forResult(null);
    }

    public static Task e(SuccessContinuation continuation, Task previous) {
        try {
            return continuation.then(previous.getResult());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
