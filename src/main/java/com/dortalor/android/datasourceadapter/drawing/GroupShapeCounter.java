/*
 * Supplies, on each get, how many children of one kind a spreadsheet group shape holds. Id 0
 * counts group shapes, 1 pictures, 2 shapes, 3 connectors and any other value graphic frames. The
 * remover uses the same numbering, but the setter does not.
 */
package com.dortalor.android.datasourceadapter.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeCounter implements Supplier {
    public final CTGroupShapeImpl group;
    public final int id;

    public GroupShapeCounter(CTGroupShapeImpl cTGroupShapeImpl, int i) {
        this.id = i;
        this.group = cTGroupShapeImpl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.id;
        CTGroupShapeImpl cTGroupShapeImpl = this.group;
        switch (i) {
            case 0:
                return Integer.valueOf(cTGroupShapeImpl.sizeOfGrpSpArray());
            case 1:
                return Integer.valueOf(cTGroupShapeImpl.sizeOfPicArray());
            case 2:
                return Integer.valueOf(cTGroupShapeImpl.sizeOfSpArray());
            case 3:
                return Integer.valueOf(cTGroupShapeImpl.sizeOfCxnSpArray());
            default:
                return Integer.valueOf(cTGroupShapeImpl.sizeOfGraphicFrameArray());
        }
    }
}
