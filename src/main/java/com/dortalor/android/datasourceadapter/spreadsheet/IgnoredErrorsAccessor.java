/*
 * Maps an index to an ignored-error entry: kind 0 reads it and any other kind inserts a new entry
 * there; XmlRemover kind 1 removes entries from the same list.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;

public final class IgnoredErrorsAccessor implements Function {
    public final CTIgnoredErrorsImpl target;
    public final int kind;

    public IgnoredErrorsAccessor(CTIgnoredErrorsImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public Object apply(Object arg) {
        // The index is unboxed from the argument, so a null argument throws NullPointerException.
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                return target.getIgnoredErrorArray(i);
            default:
                return target.insertNewIgnoredError(i);
        }
    }
}
