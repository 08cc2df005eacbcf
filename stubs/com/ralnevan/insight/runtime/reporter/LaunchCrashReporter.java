// Stand-in for the crash reporting SDK's reporter of LAUNCH reports (a crash service; no registry
// here serves the SDK); see CrashReporter.
package com.ralnevan.insight.runtime.reporter;

import android.content.Context;

import com.ralnevan.insight.CrashType;

public class LaunchCrashReporter extends CrashReporter {
    public LaunchCrashReporter(Context context, CrashConfig config, CrashStorage storage) {
        super(CrashType.LAUNCH, context, config, storage);
    }
}
