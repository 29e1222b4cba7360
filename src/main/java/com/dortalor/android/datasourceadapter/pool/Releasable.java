package com.dortalor.android.datasourceadapter.pool;

/**
 * Internal storage for releasable state
 */
public final class Releasable {

    /**
     * Volatile so that a release on one thread is seen by checks on other threads.
     */
    public volatile boolean released;

    /**
     * Checks that this has not been released yet.
     *
     * @throws IllegalStateException if already released
     */
    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
