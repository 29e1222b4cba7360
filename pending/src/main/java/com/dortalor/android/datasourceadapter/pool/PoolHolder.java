/*
 * Exposes one static ObjectPool, constructed with 13, shared by every user.
 */
package com.dortalor.android.datasourceadapter.pool;

import com.dortalor.android.datasourceadapter.cache.ObjectPool;

public abstract class PoolHolder {
     public static final ObjectPool POOL = new ObjectPool(13);
}
