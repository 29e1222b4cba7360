/*
 * Replaces the child at an Integer index of a spreadsheet group shape with the element given. Id 0
 * sets a group shape, 1 a picture, 2 a connector, 3 a shape and any other value a graphic frame.
 * Ids 2 and 3 are therefore swapped compared with the counter and remover.
 */
package com.dortalor.android.datasourceadapter.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTConnector;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTGroupShape;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTPicture;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTShape;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeSetter implements BiConsumer {
    public final CTGroupShapeImpl group;
    public final int id;

    public GroupShapeSetter(CTGroupShapeImpl cTGroupShapeImpl, int i) {
        this.id = i;
        this.group = cTGroupShapeImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.id;
        // The second argument is cast to the type of the chosen kind; for example, passing a
        // CTShape with id 2 throws ClassCastException, since 2 means connector here.
        int intValue = ((Integer) obj).intValue();
        CTGroupShapeImpl cTGroupShapeImpl = this.group;
        switch (i) {
            case 0:
                cTGroupShapeImpl.setGrpSpArray(intValue, (CTGroupShape) obj2);
                return;
            case 1:
                cTGroupShapeImpl.setPicArray(intValue, (CTPicture) obj2);
                return;
            case 2:
                cTGroupShapeImpl.setCxnSpArray(intValue, (CTConnector) obj2);
                return;
            case 3:
                cTGroupShapeImpl.setSpArray(intValue, (CTShape) obj2);
                return;
            default:
                cTGroupShapeImpl.setGraphicFrameArray(intValue, (CTGraphicalObjectFrame) obj2);
                return;
        }
    }
}
