// Stand-in for Firebase Crashlytics' report coordinator (a crash reporting service; the served
// library keeps the step that the merged a_2 calls private): b tells whether a report was sent.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    public static boolean b(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }
}
