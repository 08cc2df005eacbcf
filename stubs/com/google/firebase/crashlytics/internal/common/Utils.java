// Stand-in for Firebase Crashlytics' utilities (a crash reporting service; the served library
// keeps the step that the merged a_2 calls private): a lets a waiting thread go once the task is
// done.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class Utils {
    private Utils() {
    }

    public static Object a(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
