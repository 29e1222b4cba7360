/*
 * Builds DataCallback pools whose new objects come from a caller's Factory2, each backed by a
 * SizedBuffer of the requested size and all sharing one MultiFormatAdapter.
 */
package com.dortalor.android.datasourceadapter.pool;

import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.imagecodec.MultiFormatAdapter;
import com.dortalor.android.datasourceadapter.buffer.SizedBuffer;

/**
 * Pools factory
 */
abstract public class ObjectPools {

    public static final MultiFormatAdapter pool = new MultiFormatAdapter(20);

    public static DataCallback createPool(int size, Factory2 f) {
        final SizedBuffer buffer = new SizedBuffer(size);
        return new DataCallback(10, buffer, f, pool, false);
    }
}
