package com.google.firebase.crashlytics.internal.persistence;

/* Stand-in for Crashlytics' report store (not served here; the stand-in writes no reports): f = length of the sortable prefix of a report file name. */
public final class CrashlyticsReportPersistence {
    public static final int f = 15;

    private CrashlyticsReportPersistence() {
    }
}
