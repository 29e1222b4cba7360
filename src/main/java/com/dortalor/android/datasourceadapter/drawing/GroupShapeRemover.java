/*
 * Deletes the child at the Integer index given to accept from a spreadsheet group shape. Id 0
 * removes a group shape, 1 a picture, 2 a shape, 3 a connector and any other value a graphic
 * frame, the same numbering as the counter.
 */
package com.dortalor.android.datasourceadapter.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeRemover implements Consumer {
    public final CTGroupShapeImpl group;
    public final int id;

    public GroupShapeRemover(CTGroupShapeImpl cTGroupShapeImpl, int i) {
        this.id = i;
        this.group = cTGroupShapeImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.id;
        // The index is unboxed first, so a null argument throws NullPointerException before
        // anything is removed.
        int intValue = ((Integer) obj).intValue();
        CTGroupShapeImpl cTGroupShapeImpl = this.group;
        switch (i) {
            case 0:
                cTGroupShapeImpl.removeGrpSp(intValue);
                return;
            case 1:
                cTGroupShapeImpl.removePic(intValue);
                return;
            case 2:
                cTGroupShapeImpl.removeSp(intValue);
                return;
            case 3:
                cTGroupShapeImpl.removeCxnSp(intValue);
                return;
            default:
                cTGroupShapeImpl.removeGraphicFrame(intValue);
                return;
        }
    }
}
