// Stand-in for the crash reporting SDK's reporter of ANR reports (a crash service; no registry
// here serves the SDK); see CrashReporter.
package com.ralnevan.insight.runtime.reporter;

import android.content.Context;

import com.ralnevan.insight.CrashType;

public class AnrCrashReporter extends CrashReporter {
    public AnrCrashReporter(Context context, CrashConfig config, CrashStorage storage) {
        super(CrashType.ANR, context, config, storage);
    }
}
