/*
 * A FilenameFilter whose int kind selects one of six name checks from the instrumentation or
 * crash-report code. accept returns that check's answer unchanged, for the same file and name.
 */
package callbacks;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class SwitchFileFilter implements FilenameFilter {
    // Selects which file name check this filter delegates to.
    public final int kind;

    public SwitchFileFilter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(final File file, final String name) {
        // Kinds 0 to 4 are listed. Any other value, not only 5, uses the error-report check.
        switch (this.kind) {
            case 0: {
                return InstrumentUtility.b(file, name);
            }
            case 1: {
                return InstrumentUtility.a(file, name);
            }
            case 2: {
                return InstrumentUtility.c(file, name);
            }
            case 3: {
                return CrashlyticsReportPersistence.a(file, name);
            }
            case 4: {
                return CrashlyticsReportPersistence.b(file, name);
            }
            default: {
                return ErrorReportHandler.b(file, name);
            }
        }
    }
}
