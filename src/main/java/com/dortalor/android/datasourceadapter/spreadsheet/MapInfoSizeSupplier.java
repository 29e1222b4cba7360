/*
 * Exposes a map info bean as a Supplier of the current length of its schema list or its map list.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoSizeSupplier implements Supplier {

    // 0 counts schemas, anything else counts maps.
    public final int selector;
    public final CTMapInfoImpl target;
    public MapInfoSizeSupplier(CTMapInfoImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Each get() queries the bean anew, so the count follows later inserts and removals.
        switch(selector) {
            case 0:
                return target.sizeOfSchemaArray();
            default:
                return target.sizeOfMapArray();
        }
    }
}
