// Stand-in for the crash reporting SDK's report store (a crash service; no registry here serves the
// SDK): the folder in the app's files that reports belong in.
package com.ralnevan.insight.runtime.reporter;

import android.content.Context;

import java.io.File;

public class CrashStorage {
    public final File dir;

    public CrashStorage(Context context) {
        dir = new File(context.getFilesDir(), "crash_reports");
    }
}
