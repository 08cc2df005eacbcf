// Stand-in for the crash reporting SDK's own logger (a crash service; no registry here serves the
// SDK). It writes to Android's log, which needs no preparing.
package com.ralnevan.insight;

public class CrashLogger {
    public static void prepare() {
    }
}
