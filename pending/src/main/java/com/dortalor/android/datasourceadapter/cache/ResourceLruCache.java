/*
 * Size-bounded cache of Resource2 items that weighs each entry by its getSize(), with null
 * weighing 1. On eviction, a non-null resource is passed with true to a call on engineCache, but
 * only once that field is set.
 */
package com.dortalor.android.datasourceadapter.cache;

import com.dortalor.android.datasourceadapter.lru.SizedCache;
import com.dortalor.android.datasourceadapter.resource.Resource2;

public final class ResourceLruCache extends SizedCache {
    public com.bumptech.glide.load.engine.b engineCache;

    public ResourceLruCache(long size) {
        super(size);
    }

    @Override
    public final int getSize(Object item) {
        final Resource2 resource = (Resource2) item;
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {
        final Resource2 resource = (Resource2) item;
        final com.bumptech.glide.load.engine.b engine = engineCache;
        if (engine != null && resource != null) {
            engine.e.G(resource, true);
        }
    }
}
