/*
 * Defines a cache keyed by CacheKey that maps a key to a File and writes entries through a
 * DataCallback supplied by the caller.
 */
package com.dortalor.android.datasourceadapter.cache;

import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.key.CacheKey;

import java.io.File;

public interface DiskCache {

    File getFile(CacheKey headers);

    void write(CacheKey cacheKey, DataCallback writer);
}
