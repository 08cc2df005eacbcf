// Stand-in for the crash reporting SDK's logger of its own failures (a crash service; no registry
// here serves the SDK): it writes them to Android's log under the given tag.
package com.ralnevan.insight.runtime;

import android.util.Log;

public class RuntimeErrorLogger {
    public static void log(Throwable error, String tag) {
        Log.e(tag, "crash reporter failure", error);
    }
}
