// Stand-in for the crash reporting SDK's kinds of report (a crash service; no registry here serves
// the SDK): the kinds that CrashReporterHub builds reporters for.
package com.ralnevan.insight;

public enum CrashType {
    JAVA, LAUNCH, NATIVE, ANR, DART, CUSTOM_JAVA, BLOCK, ENSURE
}
