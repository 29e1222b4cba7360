/*
 * Wraps a map info bean as a Consumer that removes the schema or map at an Integer index,
 * returning nothing.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoArrayRemover implements Consumer {

    // 0 removes a schema, anything else removes a map.
    public final int selector;
    public final CTMapInfoImpl target;
    public MapInfoArrayRemover(CTMapInfoImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int i = (Integer) o;
        // Each case ends in break, so a call makes a single removal call on the bean.
        switch(selector) {
            case 0:
                target.removeSchema(i);
                break;
            default:
                target.removeMap(i);
                break;
        }
    }
}
