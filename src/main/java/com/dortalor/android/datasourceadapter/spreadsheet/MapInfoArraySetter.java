/*
 * Turns a map info bean into a BiConsumer that stores a given schema or map at an Integer index of
 * the matching list.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMap;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSchema;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoArraySetter implements BiConsumer {

    // 0 sets a schema, anything else sets a map.
    public final int selector;
    public final CTMapInfoImpl target;
    public MapInfoArraySetter(CTMapInfoImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The value is cast to the selected list's element type, so a map passed with selector 0
     * throws ClassCastException before the bean is called.
     */
    @Override
    public final void accept(Object index, Object o) {
        int i = (Integer) index;
        switch(selector) {
            case 0:
                target.setSchemaArray(i, (CTSchema)o);
                break;
            default:
                target.setMapArray(i, (CTMap)o);
                break;
        }
    }
}
