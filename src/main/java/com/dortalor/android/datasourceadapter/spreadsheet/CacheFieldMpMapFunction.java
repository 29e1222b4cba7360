/*
 * Exposes one cache field bean's mp map list as a Function taking an Integer index, returning
 * either the existing entry or a newly inserted one.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;

public final class CacheFieldMpMapFunction implements Function {

    // 0 gets a member property map, anything else inserts a new one.
    public final int selector;
    public final CTCacheFieldImpl target;
    public CacheFieldMpMapFunction(CTCacheFieldImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // The index is passed to the bean unchanged, with no range check here.
        int i = (Integer) o;
        switch(selector) {
            case 0:
                return target.getMpMapArray(i);
            default:
                return target.insertNewMpMap(i);
        }
    }
}
