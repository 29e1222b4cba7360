/*
 * Adapts a CTClientDataImpl to a Supplier that reports the current length of one repeated child
 * list, chosen by the constructor's selector. The count is read from the element on every get
 * call. It therefore reflects inserts and removals made later through the other callbacks in this
 * package that wrap the same element.
 */
package com.dortalor.android.datasourceadapter.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

/**
 * Raw Supplier, so the result is an Integer typed as Object, and callers must unbox it before
 * using it as a bound.
 */
public final class ClientDataSizeGetter implements Supplier {
    public final int selector;
    public final CTClientDataImpl impl;

    public ClientDataSizeGetter(CTClientDataImpl cTClientDataImpl, int i) {
        this.selector = i;
        this.impl = cTClientDataImpl;
    }

    @Override
    public final Object get() {
        // get takes no argument, so unlike the sibling callbacks nothing here can fail on
        // unboxing; the selector alone decides which list is counted.
        switch (this.selector) {
            case 0:
                // Existing elements sit at indexes 0 through the count minus one; a count of 3,
                // for example, means indexes 0, 1 and 2 are present.
                return Integer.valueOf(this.impl.sizeOfTextVAlignArray());
            case 1:
                return Integer.valueOf(this.impl.sizeOfFmlaLinkArray());
            case 2:
                return Integer.valueOf(this.impl.sizeOfPrintObjectArray());
            case 3:
                return Integer.valueOf(this.impl.sizeOfListItemArray());
            case 4:
                return Integer.valueOf(this.impl.sizeOfScriptTextArray());
            case 5:
                return Integer.valueOf(this.impl.sizeOfAutoLineArray());
            case 6:
                return Integer.valueOf(this.impl.sizeOfNoThreeDArray());
            case 7:
                return Integer.valueOf(this.impl.sizeOfDisabledArray());
            case 8:
                return Integer.valueOf(this.impl.sizeOfMinArray());
            case 9:
                return Integer.valueOf(this.impl.sizeOfAutoPictArray());
            case 10:
                return Integer.valueOf(this.impl.sizeOfLockTextArray());
            case 11:
                return Integer.valueOf(this.impl.sizeOfFmlaMacroArray());
            case 12:
                return Integer.valueOf(this.impl.sizeOfMultiSelArray());
            case 13:
                return Integer.valueOf(this.impl.sizeOfMapOCXArray());
            case 14:
                return Integer.valueOf(this.impl.sizeOfAccelArray());
            case 15:
                return Integer.valueOf(this.impl.sizeOfAnchorArray());
            case 16:
                return Integer.valueOf(this.impl.sizeOfNoThreeD2Array());
            case 17:
                return Integer.valueOf(this.impl.sizeOfAutoScaleArray());
            case 18:
                return Integer.valueOf(this.impl.sizeOfMultiLineArray());
            case 19:
                return Integer.valueOf(this.impl.sizeOfScriptExtendedArray());
            case 20:
                return Integer.valueOf(this.impl.sizeOfAutoFillArray());
            case 21:
                return Integer.valueOf(this.impl.sizeOfVisibleArray());
            case 22:
                return Integer.valueOf(this.impl.sizeOfCFArray());
            case 23:
                return Integer.valueOf(this.impl.sizeOfMaxArray());
            case 24:
                return Integer.valueOf(this.impl.sizeOfColoredArray());
            case 25:
                return Integer.valueOf(this.impl.sizeOfFmlaGroupArray());
            case 26:
                return Integer.valueOf(this.impl.sizeOfIncArray());
            case 27:
                return Integer.valueOf(this.impl.sizeOfLCTArray());
            case 28:
                return Integer.valueOf(this.impl.sizeOfScriptLanguageArray());
            // Selector 29 and any other value outside 0 to 28 count the UIObj list.
            default:
                return Integer.valueOf(this.impl.sizeOfUIObjArray());
        }
    }
}
