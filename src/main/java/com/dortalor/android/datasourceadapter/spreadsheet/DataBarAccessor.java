/*
 * Maps an index to one of a data bar's cfvo entries, reading the existing one when kind is 0 and
 * inserting a new one at that index for every other kind.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;

public final class DataBarAccessor implements Function {
    public final CTDataBarImpl target;
    public final int kind;

    public DataBarAccessor(CTDataBarImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public Object apply(Object arg) {
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                // Read only: no element is created.
                return target.getCfvoArray(i);
            default:
                return target.insertNewCfvo(i);
        }
    }
}
