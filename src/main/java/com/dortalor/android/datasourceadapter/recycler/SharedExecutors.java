package com.dortalor.android.datasourceadapter.recycler;

import java.util.concurrent.ExecutorService;

/**
 * The two-thread diff pool the list adapters share; created once, under lock.
 */
public final class SharedExecutors {
    public static final Object lock = new Object();
    public static ExecutorService executor;

    private SharedExecutors() {
    }
}
