// Stand-in for the crash reporting SDK's settings (a crash service; no registry here serves the
// SDK): one shared instance, with no setting that a caller reads.
package com.ralnevan.insight.runtime.reporter;

public class CrashConfig {
    private static final CrashConfig INSTANCE = new CrashConfig();

    public static CrashConfig getInstance() {
        return INSTANCE;
    }
}
