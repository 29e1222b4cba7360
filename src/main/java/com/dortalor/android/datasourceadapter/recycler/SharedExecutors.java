package com.dortalor.android.datasourceadapter.recycler;

import java.util.concurrent.ExecutorService;

/**
 * The diff pool the list adapters share when they cannot make their own executor; created once, under
 * lock.
 */
public final class SharedExecutors {
    public static final Object lock = new Object();
    public static ExecutorService executor;

    private SharedExecutors() {
    }
}
