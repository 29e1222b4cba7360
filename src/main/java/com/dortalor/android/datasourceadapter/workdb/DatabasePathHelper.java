package com.dortalor.android.datasourceadapter.workdb;

import androidx.work.Logger;

public abstract class DatabasePathHelper {
    public static final String TAG;
    // Suffixes of the side files that belong to an SQLite database file
    public static final String[] SUFFIXES = {"-journal", "-shm", "-wal"};

    static {
        // TAG is assigned once here, so it is final and set before any caller reads it.
        String tag = Logger.tagWithPrefix("WrkDbPathHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tag;
    }
}
