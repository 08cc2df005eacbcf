/*
 * Keeps one lazily built reporter per crash type and uses them to assemble crash report entries.
 * The single hub is created on the first getInstance call from the application context, and every
 * reporter it builds shares that context plus one config and one storage. createReport builds a
 * fresh entry, and appendReport adds a type's data onto an existing one. combineEntries wraps
 * several entries and a log array into one entry with a device, app and runtime header.
 */
package com.ralnevan.insight.runtime.reporter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevan.insight.AppContextHolder;
import com.ralnevan.insight.CrashLogger;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.entity.ReportEntity;
import com.ralnevan.insight.runtime.RuntimeErrorLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Checks;

import org.json.JSONArray;

@SuppressLint("StaticFieldLeak")
public final class CrashReporterHub {

    /**
     * Cache filled by getReporter. A type gets an entry only when its switch case builds a
     * reporter.
     */
    private Map<CrashType, CrashReporter> reporters = new HashMap<>();
    private Context context;
    private CrashConfig config;
    private CrashStorage storage;

    private static volatile CrashReporterHub instance = null;

    /**
     * Any Throwable from loading config or storage is logged and swallowed. The hub is still
     * built, but config or storage may then be null when reporters are constructed.
     */
    private CrashReporterHub(@NonNull Context context) {
        this.context = context;
        try {
            config = CrashConfig.getInstance();
            storage = new CrashStorage(context);
        } catch (Throwable e) {
            CrashLogger.prepare();
            RuntimeErrorLogger.log(e, "NPTH_CATCH");
        }
    }

    @Nullable
    private CrashReporter getReporter(CrashType type) {
        CrashReporter reporter = reporters.get(type);
        if (reporter != null) {
            return reporter;
        }
        switch (type) {
            case JAVA:
                reporter = new JavaCrashReporter(context, config, storage);
                break;
            case LAUNCH:
                reporter = new LaunchCrashReporter(context, config, storage);
                break;
            case NATIVE:
                reporter = new NativeCrashReporter(context, config, storage);
                break;
            case ANR:
                reporter = new AnrCrashReporter(context, config, storage);
                break;
            case DART:
                reporter = new DartCrashReporter(context, config, storage);
                break;
            case CUSTOM_JAVA:
                reporter = new CustomJavaCrashReporter(context, config, storage);
                break;
            case BLOCK:
                reporter = new BlockCrashReporter(context, config, storage);
                break;
            case ENSURE:
                reporter = new EnsureCrashReporter(context, config, storage);
                break;
            // Types without a case leave reporter null, which is not cached, so every later call
            // for such a type returns null again.
            default:
                break;

        }
        if (reporter != null) {
            reporters.put(type, reporter);
        }
        return reporter;
    }

    public static CrashReporterHub getInstance() {
        // With no application context, this logs and returns null without storing anything, so a
        // later call can still create the hub.
        if (instance == null) {
            Context ctx = AppContextHolder.getContext();
            if (ctx == null) {
                Checks.logError("NpthBus not init");
                return null;
            }
            instance = new CrashReporterHub(ctx);
        }
        return instance;
    }

    /**
     * 创建一个entry
     */
    public final ReportEntity createReport(CrashType crashType, @Nullable CrashReporter.ReportExtras reportExtras) {
        // A null crash type, or a type with no reporter, yields null. Otherwise the reporter
        // assembles with no existing entry.
        if (crashType == null) {
            return null;
        }
        CrashReporter reporter = getReporter(crashType);
        if (reporter != null) {
            return reporter.assemble(null, reportExtras, true);
        }
        return null;
    }

    /**
     * 通过传入的CrashType追加数据
     */
    public final ReportEntity appendReport(CrashType crashType, ReportEntity entry) {
        // With a null type or no reporter, the passed entry comes back unchanged, so callers can
        // always use the result.
        if (crashType != null) {
            CrashReporter reporter = getReporter(crashType);
            if (reporter != null) {
                return reporter.assemble(entry, null, false);
            }
        }
        return entry;
    }

    public final ReportEntity combineEntries(List<ReportEntity> subEntries, JSONArray allImportantLogs) {
        // An empty list yields null rather than an entry with no data, and a null list throws
        // here.
        if (subEntries.isEmpty()) {
            return null;
        }
        ReportEntity superEntry = new ReportEntity();
        JSONArray items = new JSONArray();
        for (ReportEntity subEntry : subEntries) {
            items.put(subEntry.getJson());
        }
        // Sub entries keep their list order in data, so two entries give a two-element array, and
        // the log array sits beside it under all_data.
        superEntry.put("data", items);
        superEntry.put("all_data", allImportantLogs);

        // The header parts are added in this order, and finish is called only after all of them.
        Header header = Header.create(context);
        Header.addCommonParams(header);
        header.addDeviceInfo();
        header.addAppInfo();
        header.addRuntimeInfo();
        Header.finish(header);
        superEntry.setHeader(header);

        return superEntry;
    }

}
