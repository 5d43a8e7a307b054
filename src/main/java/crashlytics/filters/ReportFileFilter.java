/*
 * A filename filter whose mode, fixed at construction, picks which of two
 * CrashlyticsReportPersistence predicates decides each file.
 */
package crashlytics.filters;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    public final int mode;

    public ReportFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file, String s) {
        switch (mode) {
            case 0:
                return CrashlyticsReportPersistence.b(file, s);
            // Mode 0 selects b, and every other value, including negative ones, selects d.
            default:
                return CrashlyticsReportPersistence.d(file, s);
        }

    }
}
