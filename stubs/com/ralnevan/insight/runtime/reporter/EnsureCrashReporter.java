// Stand-in for the crash reporting SDK's reporter of ENSURE reports (a crash service; no registry
// here serves the SDK); see CrashReporter.
package com.ralnevan.insight.runtime.reporter;

import android.content.Context;

import com.ralnevan.insight.CrashType;

public class EnsureCrashReporter extends CrashReporter {
    public EnsureCrashReporter(Context context, CrashConfig config, CrashStorage storage) {
        super(CrashType.ENSURE, context, config, storage);
    }
}
