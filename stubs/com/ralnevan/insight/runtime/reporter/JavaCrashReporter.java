// Stand-in for the crash reporting SDK's reporter of JAVA reports (a crash service; no registry
// here serves the SDK); see CrashReporter.
package com.ralnevan.insight.runtime.reporter;

import android.content.Context;

import com.ralnevan.insight.CrashType;

public class JavaCrashReporter extends CrashReporter {
    public JavaCrashReporter(Context context, CrashConfig config, CrashStorage storage) {
        super(CrashType.JAVA, context, config, storage);
    }
}
