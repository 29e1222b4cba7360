/*
 * Base for the adapter's AsyncTasks. It holds a cache holder for subclasses, and when a result is
 * delivered on the main thread it detaches the listener from the task handle and releases the
 * handle, if one was assigned.
 */
package com.dortalor.android.datasourceadapter.tasks;

import android.os.AsyncTask;

import com.dortalor.android.datasourceadapter.cache.CacheHolder;
import com.dortalor.android.datasourceadapter.taskqueue.TaskHandle;

public abstract class PageTask extends AsyncTask {
    public TaskHandle taskHandle;
    public final CacheHolder cache;

    public PageTask(CacheHolder cacheHolder) {
        this.cache = cacheHolder;
    }

    public void deliverResult(String lookup) {
        TaskHandle handle = this.taskHandle;
        if (handle != null) {
            handle.listener = null;
            handle.release();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((String) obj);
    }
}
