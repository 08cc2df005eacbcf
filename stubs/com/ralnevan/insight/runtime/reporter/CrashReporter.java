// Stand-in for the crash reporting SDK's reporter of one kind of crash (a crash service; no
// registry here serves the SDK). assemble starts a report (its kind and time, then the caller's
// extras) or stamps a report that is appended to.
package com.ralnevan.insight.runtime.reporter;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.ReportEntity;

public abstract class CrashReporter {
    public interface ReportExtras {
        void addTo(ReportEntity report);
    }

    protected final CrashType type;
    protected final Context context;
    protected final CrashConfig config;
    protected final CrashStorage storage;

    protected CrashReporter(CrashType type, Context context, CrashConfig config, CrashStorage storage) {
        this.type = type;
        this.context = context;
        this.config = config;
        this.storage = storage;
    }

    public ReportEntity assemble(ReportEntity entry, ReportExtras extras, boolean isNew) {
        ReportEntity report = entry != null ? entry : new ReportEntity();
        long now = System.currentTimeMillis();
        if (isNew) {
            report.put("crash_type", type.name());
            report.put("crash_time", now);
        } else {
            report.put("update_time", now);
        }
        if (extras != null) {
            extras.addTo(report);
        }
        return report;
    }
}
