/*
 * Reads or inserts one child of a spreadsheet group shape at the Integer index passed to apply.
 * Ids pair up by kind: 0 reads and 7 inserts connectors, 1 reads and 2 inserts group shapes, 3 and
 * 4 do the same for pictures, 5 and 6 for shapes. Id 8 reads a graphic frame and any other id
 * inserts one. This numbering matches neither the counter nor the setter.
 */
package com.dortalor.android.datasourceadapter.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeFunction implements Function {
    public final CTGroupShapeImpl group;
    public final int id;

    public GroupShapeFunction(CTGroupShapeImpl cTGroupShapeImpl, int i) {
        this.id = i;
        this.group = cTGroupShapeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.id;
        // The index is unboxed before dispatch, so a null index fails with NullPointerException
        // whatever the id.
        int intValue = ((Integer) obj).intValue();
        CTGroupShapeImpl cTGroupShapeImpl = this.group;
        switch (i) {
            case 0:
                return cTGroupShapeImpl.getCxnSpArray(intValue);
            case 1:
                return cTGroupShapeImpl.getGrpSpArray(intValue);
            case 2:
                return cTGroupShapeImpl.insertNewGrpSp(intValue);
            case 3:
                return cTGroupShapeImpl.getPicArray(intValue);
            case 4:
                return cTGroupShapeImpl.insertNewPic(intValue);
            case 5:
                return cTGroupShapeImpl.getSpArray(intValue);
            case 6:
                return cTGroupShapeImpl.insertNewSp(intValue);
            case 7:
                return cTGroupShapeImpl.insertNewCxnSp(intValue);
            case 8:
                return cTGroupShapeImpl.getGraphicFrameArray(intValue);
            default:
                return cTGroupShapeImpl.insertNewGraphicFrame(intValue);
        }
    }
}
