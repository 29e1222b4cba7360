/*
 * Clears the cache holder's value to null on a background thread and returns no result, so
 * delivery only releases the handle.
 */
package com.dortalor.android.datasourceadapter.tasks;

import com.dortalor.android.datasourceadapter.cache.CacheHolder;

public final class ResetTask extends PageTask {
    @Override
    public final Object doInBackground(Object[] copy) {
        this.cache.value = null;
        return null;
    }

    public ResetTask(CacheHolder cacheHolder) {
        super(cacheHolder);
    }
}
