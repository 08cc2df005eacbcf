// Stand-in for the crash reporting SDK's reporter of DART reports (a crash service; no registry
// here serves the SDK); see CrashReporter.
package com.ralnevan.insight.runtime.reporter;

import android.content.Context;

import com.ralnevan.insight.CrashType;

public class DartCrashReporter extends CrashReporter {
    public DartCrashReporter(Context context, CrashConfig config, CrashStorage storage) {
        super(CrashType.DART, context, config, storage);
    }
}
