// Stand-in for the crash reporting SDK's reporter of BLOCK reports (a crash service; no registry
// here serves the SDK); see CrashReporter.
package com.ralnevan.insight.runtime.reporter;

import android.content.Context;

import com.ralnevan.insight.CrashType;

public class BlockCrashReporter extends CrashReporter {
    public BlockCrashReporter(Context context, CrashConfig config, CrashStorage storage) {
        super(CrashType.BLOCK, context, config, storage);
    }
}
