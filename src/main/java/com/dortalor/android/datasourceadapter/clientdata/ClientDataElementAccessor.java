/*
 * Adapts a CTClientDataImpl to a Function from an Integer index to one element of one repeated
 * child list, with the list and the kind of access fixed by the constructor's selector. getX cases
 * return the element's Java value, xgetX cases return its XMLBeans typed object, and insertNewX
 * cases create a new element at that index and return it. Some selectors therefore change the
 * document even though the callback looks like a read.
 */
package com.dortalor.android.datasourceadapter.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/**
 * Raw Function type, so apply returns Object and the caller must know, from the selector it chose,
 * which type to cast to.
 */
public final class ClientDataElementAccessor implements Function {
    public final int selector;
    public final CTClientDataImpl impl;

    public ClientDataElementAccessor(CTClientDataImpl cTClientDataImpl, int i) {
        this.selector = i;
        this.impl = cTClientDataImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        // A null argument fails here on unboxing and a non-Integer one fails on the cast, for
        // every selector.
        int intValue = ((Integer) obj).intValue();
        switch (selector) {
            case 0:
                return this.impl.getSelArray(intValue);
            case 1:
                return this.impl.xgetTextVAlignArray(intValue);
            case 2:
                // Example: calling insertNewTextVAlign(0) on a list of two leaves the list with
                // three elements, and the former first element now sits at index 1.
                return this.impl.insertNewTextVAlign(intValue);
            case 3:
                return this.impl.xgetFmlaLinkArray(intValue);
            case 4:
                return this.impl.insertNewFmlaLink(intValue);
            case 5:
                return this.impl.xgetDisabledArray(intValue);
            case 6:
                return this.impl.xgetPrintObjectArray(intValue);
            case 7:
                return this.impl.insertNewPrintObject(intValue);
            case 8:
                return this.impl.getListItemArray(intValue);
            case 9:
                return this.impl.xgetScriptTextArray(intValue);
            case 10:
                return this.impl.insertNewScriptText(intValue);
            case 11:
                return this.impl.insertNewDisabled(intValue);
            case 12:
                return this.impl.xgetAutoLineArray(intValue);
            case 13:
                return this.impl.insertNewAutoLine(intValue);
            case 14:
                return this.impl.xgetNoThreeDArray(intValue);
            case 15:
                return this.impl.insertNewNoThreeD(intValue);
            case 16:
                return this.impl.xgetListItemArray(intValue);
            case 17:
                return this.impl.insertNewListItem(intValue);
            case 18:
                return this.impl.xgetMinArray(intValue);
            case 19:
                return this.impl.insertNewMin(intValue);
            case 20:
                return this.impl.xgetAutoPictArray(intValue);
            case 21:
                return this.impl.insertNewAutoPict(intValue);
            case 22:
                return this.impl.getLockTextArray(intValue);
            case 23:
                return this.impl.xgetFmlaMacroArray(intValue);
            case 24:
                return this.impl.insertNewFmlaMacro(intValue);
            case 25:
                return this.impl.xgetMultiSelArray(intValue);
            case 26:
                return this.impl.insertNewMultiSel(intValue);
            case 27:
                return this.impl.getMapOCXArray(intValue);
            case 28:
                return this.impl.getAccelArray(intValue);
            // Selector 29 and every unlisted value, negatives included, read the Anchor list
            // through xgetAnchorArray.
            default:
                return this.impl.xgetAnchorArray(intValue);
        }
    }
}
