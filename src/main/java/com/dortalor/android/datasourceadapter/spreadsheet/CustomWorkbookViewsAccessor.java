/*
 * Maps an index to a custom workbook view of the target: with kind 0 it reads the existing view,
 * and with any other kind, for example 1 or 7, it inserts a new view at that index.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;

public final class CustomWorkbookViewsAccessor implements Function {
    public final CTCustomWorkbookViewsImpl target;
    public final int kind;

    public CustomWorkbookViewsAccessor(CTCustomWorkbookViewsImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public Object apply(Object arg) {
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                return target.getCustomWorkbookViewArray(i);
            default:
                // Unlike the read path, this alters the target on every call and returns the newly
                // created view.
                return target.insertNewCustomWorkbookView(i);
        }
    }
}
