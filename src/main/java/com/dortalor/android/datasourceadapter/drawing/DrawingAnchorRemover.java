/*
 * Removes the anchor at the Integer index given to accept from a spreadsheet drawing. Id 0 removes
 * a two-cell anchor, 1 a one-cell anchor and any other value an absolute one, the same numbering
 * as the counter.
 */
package com.dortalor.android.datasourceadapter.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

public final class DrawingAnchorRemover implements Consumer {
    public final CTDrawingImpl drawing;
    public final int id;

    public DrawingAnchorRemover(CTDrawingImpl cTDrawingImpl, int i) {
        this.id = i;
        this.drawing = cTDrawingImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.id;
        // The index is unboxed first, so a null argument throws NullPointerException before any
        // removal.
        int intValue = ((Integer) obj).intValue();
        CTDrawingImpl cTDrawingImpl = this.drawing;
        switch (i) {
            case 0:
                cTDrawingImpl.removeTwoCellAnchor(intValue);
                return;
            case 1:
                cTDrawingImpl.removeOneCellAnchor(intValue);
                return;
            default:
                cTDrawingImpl.removeAbsoluteAnchor(intValue);
                return;
        }
    }
}
