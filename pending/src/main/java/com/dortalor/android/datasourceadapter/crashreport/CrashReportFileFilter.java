/*
 * Filters file names for Crashlytics report persistence, handing each accept call to one of two
 * static predicates chosen by the mode.
 */
package com.dortalor.android.datasourceadapter.crashreport;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashReportFileFilter implements FilenameFilter {
    public final int mode;

    public CrashReportFileFilter(int i) {
        this.mode = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // Mode 0 uses CrashlyticsReportPersistence.a; every other mode uses b.
        switch (this.mode) {
            case 0:
                return CrashlyticsReportPersistence.a(file, str);
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
