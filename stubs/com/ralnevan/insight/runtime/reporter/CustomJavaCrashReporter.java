// Stand-in for the crash reporting SDK's reporter of CUSTOM_JAVA reports (a crash service; no registry
// here serves the SDK); see CrashReporter.
package com.ralnevan.insight.runtime.reporter;

import android.content.Context;

import com.ralnevan.insight.CrashType;

public class CustomJavaCrashReporter extends CrashReporter {
    public CustomJavaCrashReporter(Context context, CrashConfig config, CrashStorage storage) {
        super(CrashType.CUSTOM_JAVA, context, config, storage);
    }
}
