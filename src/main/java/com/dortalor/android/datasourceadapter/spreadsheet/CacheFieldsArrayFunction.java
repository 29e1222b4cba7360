/*
 * Exposes a cache fields bean as a Function that maps an Integer index to a cache field, read or
 * newly inserted according to the selector.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;

public final class CacheFieldsArrayFunction implements Function {

    // 0 gets a cache field, anything else inserts a new one.
    public final int selector;
    public final CTCacheFieldsImpl target;
    public CacheFieldsArrayFunction(CTCacheFieldsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // A null argument fails here with NullPointerException during unboxing, before any call on
        // the bean.
        int i = (Integer) o;
        switch(selector) {
            case 0:
                return target.getCacheFieldArray(i);
            default:
                return target.insertNewCacheField(i);
        }
    }
}
