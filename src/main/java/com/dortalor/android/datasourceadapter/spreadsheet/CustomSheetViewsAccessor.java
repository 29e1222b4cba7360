/*
 * Maps an index to a custom sheet view: kind 0 reads the view at that index and any other kind
 * inserts a fresh view there, so the kind must be chosen when the accessor is built.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;

public final class CustomSheetViewsAccessor implements Function {
    public final CTCustomSheetViewsImpl target;
    public final int kind;

    public CustomSheetViewsAccessor(CTCustomSheetViewsImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public Object apply(Object arg) {
        // A null or non-Integer argument throws here, before any branch runs.
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                return target.getCustomSheetViewArray(i);
            default:
                return target.insertNewCustomSheetView(i);
        }
    }
}
