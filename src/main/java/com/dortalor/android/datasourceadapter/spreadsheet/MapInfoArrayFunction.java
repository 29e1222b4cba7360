/*
 * Turns one map info bean into a Function over two of its lists, schemas and maps, each either
 * read or inserted at an Integer index.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoArrayFunction implements Function {

    // Chooses between getting or inserting schemas and maps.
    public final int selector;
    public final CTMapInfoImpl target;
    public MapInfoArrayFunction(CTMapInfoImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int i = (Integer) o;
        // Selectors 0 and 1 address schemas and 2 addresses maps; 3 and every other value fall to
        // the default, which inserts a map.
        switch(selector) {
            case 0:
                return target.getSchemaArray(i);
            case 1:
                return target.insertNewSchema(i);
            case 2:
                return target.getMapArray(i);
            default:
                return target.insertNewMap(i);
        }
    }
}
