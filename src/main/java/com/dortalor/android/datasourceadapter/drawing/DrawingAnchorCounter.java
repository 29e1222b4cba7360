/*
 * Supplies the current count of one kind of anchor in a spreadsheet drawing, read afresh on each
 * get. The id picks the kind: 0 for two-cell, 1 for one-cell and any other value for absolute
 * anchors.
 */
package com.dortalor.android.datasourceadapter.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

public final class DrawingAnchorCounter implements Supplier {
    public final CTDrawingImpl drawing;
    public final int id;

    public DrawingAnchorCounter(CTDrawingImpl cTDrawingImpl, int i) {
        this.id = i;
        this.drawing = cTDrawingImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The count comes back boxed as an Integer because Supplier works on objects.
        int i = this.id;
        CTDrawingImpl cTDrawingImpl = this.drawing;
        switch (i) {
            case 0:
                return Integer.valueOf(cTDrawingImpl.sizeOfTwoCellAnchorArray());
            case 1:
                return Integer.valueOf(cTDrawingImpl.sizeOfOneCellAnchorArray());
            default:
                return Integer.valueOf(cTDrawingImpl.sizeOfAbsoluteAnchorArray());
        }
    }
}
