/*
 * Replaces the anchor at an Integer index of a spreadsheet drawing with the anchor object given.
 * Id 0 sets a two-cell anchor, 1 a one-cell anchor and any other value an absolute one; this
 * matches the counter and remover but not the function's numbering.
 */
package com.dortalor.android.datasourceadapter.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTAbsoluteAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTOneCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTTwoCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

public final class DrawingAnchorSetter implements BiConsumer {
    public final int id;
    public final CTDrawingImpl drawing;

    public DrawingAnchorSetter(CTDrawingImpl cTDrawingImpl, int id) {
        this.id = id;
        this.drawing = cTDrawingImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.id;
        // The second argument must be the anchor type of the chosen kind, or its cast throws
        // ClassCastException; a null index fails here first with NullPointerException.
        int intValue = ((Integer) obj).intValue();
        CTDrawingImpl cTDrawingImpl = this.drawing;
        switch (i) {
            case 0:
                cTDrawingImpl.setTwoCellAnchorArray(intValue, (CTTwoCellAnchor) obj2);
                return;
            case 1:
                cTDrawingImpl.setOneCellAnchorArray(intValue, (CTOneCellAnchor) obj2);
                return;
            default:
                cTDrawingImpl.setAbsoluteAnchorArray(intValue, (CTAbsoluteAnchor) obj2);
                return;
        }
    }
}
