/*
 * Works like ClientDataElementAccessor and covers further repeated child lists of a
 * CTClientDataImpl. The constructor's selector picks one call. apply unboxes its Integer argument
 * as the index and returns what that call returns: a Java value for get cases, a typed XMLBeans
 * object for xget cases, or a newly inserted element for insertNew cases.
 */
package com.dortalor.android.datasourceadapter.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/**
 * Implements the raw Function type, so the result is Object and the selector alone determines its
 * real type.
 */
public final class ClientDataElementLookup implements Function {
    public final int selector;
    public final CTClientDataImpl impl;

    public ClientDataElementLookup(CTClientDataImpl cTClientDataImpl, int i) {
        this.selector = i;
        this.impl = cTClientDataImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        // Unboxing happens before dispatch, so a null argument throws NullPointerException
        // regardless of the selector.
        int intValue = ((Integer) obj).intValue();
        switch (selector) {
            case 0:
                // Selectors 0, 2, 4, 6, 14 and 23 insert a new element and shift any later ones up
                // by one, so a following read at the same index returns the new element.
                return this.impl.insertNewAnchor(intValue);
            case 1:
                return this.impl.xgetNoThreeD2Array(intValue);
            case 2:
                return this.impl.insertNewNoThreeD2(intValue);
            case 3:
                return this.impl.xgetAutoScaleArray(intValue);
            case 4:
                return this.impl.insertNewAutoScale(intValue);
            case 5:
                return this.impl.xgetMultiLineArray(intValue);
            case 6:
                return this.impl.insertNewMultiLine(intValue);
            case 7:
                return this.impl.getAutoFillArray(intValue);
            case 8:
                return this.impl.getAnchorArray(intValue);
            case 9:
                return this.impl.getAutoLineArray(intValue);
            case 10:
                return this.impl.getPrintObjectArray(intValue);
            case 11:
                return this.impl.getWidthMinArray(intValue);
            case 12:
                return this.impl.getLockedArray(intValue);
            case 13:
                return this.impl.xgetScriptExtendedArray(intValue);
            case 14:
                return this.impl.insertNewScriptExtended(intValue);
            case 15:
                return this.impl.getNoThreeD2Array(intValue);
            case 16:
                return this.impl.getVisibleArray(intValue);
            case 17:
                return this.impl.getScriptExtendedArray(intValue);
            case 18:
                return this.impl.getMinArray(intValue);
            case 19:
                return this.impl.getCFArray(intValue);
            case 20:
                return this.impl.getMaxArray(intValue);
            case 21:
                return this.impl.getColoredArray(intValue);
            case 22:
                return this.impl.xgetFmlaGroupArray(intValue);
            case 23:
                return this.impl.insertNewFmlaGroup(intValue);
            case 24:
                return this.impl.getIncArray(intValue);
            case 25:
                return this.impl.getMoveWithCellsArray(intValue);
            case 26:
                return this.impl.getMultiSelArray(intValue);
            case 27:
                return this.impl.getLCTArray(intValue);
            case 28:
                return this.impl.getScriptLanguageArray(intValue);
            // Selector 29 and any value not listed read from the UIObj list.
            default:
                return this.impl.getUIObjArray(intValue);
        }
    }
}
