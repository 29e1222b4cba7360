package com.dortalor.android.datasourceadapter.core;

/**
 * Holds one lazily resolved value (the analytics instance), resolved by its owner on first use.
 */
public final class AnalyticsHolder {
    public final int kind;
    public final boolean resolved;
    public volatile Object value;

    public AnalyticsHolder(int kind, boolean resolved) {
        this.kind = kind;
        this.resolved = resolved;
    }
}
