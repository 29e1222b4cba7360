/*
 * Reads or inserts one anchor of a spreadsheet drawing at the Integer index passed to apply, with
 * the id choosing both kind and action. Its numbering differs from the counter, remover and
 * setter: here 0 reads one-cell, 1 reads two-cell, 2 inserts two-cell, 3 inserts one-cell, 4 reads
 * absolute, and any other id inserts an absolute anchor.
 */
package com.dortalor.android.datasourceadapter.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

public final class DrawingAnchorFunction implements Function {
    public final CTDrawingImpl drawing;
    public final int id;

    public DrawingAnchorFunction(CTDrawingImpl cTDrawingImpl, int i) {
        this.id = i;
        this.drawing = cTDrawingImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.id;
        // The index is unboxed before the switch, so a null index throws NullPointerException for
        // every id.
        int intValue = ((Integer) obj).intValue();
        CTDrawingImpl cTDrawingImpl = this.drawing;
        switch (i) {
            case 0:
                return cTDrawingImpl.getOneCellAnchorArray(intValue);
            case 1:
                return cTDrawingImpl.getTwoCellAnchorArray(intValue);
            case 2:
                return cTDrawingImpl.insertNewTwoCellAnchor(intValue);
            case 3:
                return cTDrawingImpl.insertNewOneCellAnchor(intValue);
            case 4:
                return cTDrawingImpl.getAbsoluteAnchorArray(intValue);
            default:
                return cTDrawingImpl.insertNewAbsoluteAnchor(intValue);
        }
    }
}
