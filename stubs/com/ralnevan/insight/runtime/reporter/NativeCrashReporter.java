// Stand-in for the crash reporting SDK's reporter of NATIVE reports (a crash service; no registry
// here serves the SDK); see CrashReporter.
package com.ralnevan.insight.runtime.reporter;

import android.content.Context;

import com.ralnevan.insight.CrashType;

public class NativeCrashReporter extends CrashReporter {
    public NativeCrashReporter(Context context, CrashConfig config, CrashStorage storage) {
        super(CrashType.NATIVE, context, config, storage);
    }
}
