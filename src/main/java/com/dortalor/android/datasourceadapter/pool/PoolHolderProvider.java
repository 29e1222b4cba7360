package com.dortalor.android.datasourceadapter.pool;

/**
 * Implemented by pooled objects so their release state can be checked.
 */
public interface PoolHolderProvider {
    /**
     * Provides holder which holds release flag
     */
    Releasable getHolder();
}
