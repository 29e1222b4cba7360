/*
 * Maps an index to an RGB color in an indexed-colors list, reading it for kind 0 and inserting a
 * new color there for any other kind; XmlRemover kind 2 removes from this list.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;

public final class IndexedColorsAccessor implements Function {
    public final CTIndexedColorsImpl target;
    public final int kind;

    public IndexedColorsAccessor(CTIndexedColorsImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public Object apply(Object arg) {
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                return target.getRgbColorArray(i);
            default:
                // Returns the newly created color for the caller to fill in.
                return target.insertNewRgbColor(i);
        }
    }
}
