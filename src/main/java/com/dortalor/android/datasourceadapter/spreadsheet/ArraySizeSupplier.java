/*
 * Reports how many elements one repeated child list of a spreadsheet XML bean holds, as a
 * Supplier, so callers can read a count without knowing the bean's concrete type. The constructor
 * pairs a bean with a selector. get() casts the bean to the type that selector names and returns
 * that list's size boxed as an Integer. Both fields are final, so one instance always reads the
 * same list of the same bean, and each call reads the bean's current contents rather than a stored
 * count.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;

/**
 * Implements the raw Supplier type, so get() returns Object and callers must cast the result to
 * Integer themselves.
 */
public final class ArraySizeSupplier implements Supplier {

    // Chooses which bean type target is and which array size is returned.
    public final int selector;
    /**
     * Held as the common XmlBeans base type; its runtime class must match the type the selector's
     * case casts to, or get() throws ClassCastException.
     */
    public final XmlComplexContentImpl target;
    /**
     * Stores both values without checking them, so a mismatched pair or a null target only fails
     * later, when get() runs.
     */
    public ArraySizeSupplier(XmlComplexContentImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Each call asks the bean afresh, so adding or removing elements between calls changes the
     * result; for example, selector 12 on a fills bean holding three fills returns 3, and 4 after
     * one more fill is added.
     */
    @Override
    public final Object get() {
        // Selectors 0 to 28 each name one bean type and list; every other value, negative or above
        // 28, falls through to the default case.
        switch(selector) {
            case 0:
                return ((CTDataBarImpl)target).sizeOfCfvoArray();
            case 1:
                return ((CTDataFieldsImpl)target).sizeOfDataFieldArray();
            case 2:
                return ((CTDataValidationsImpl)target).sizeOfDataValidationArray();
            case 3:
                return ((CTDefinedNamesImpl)target).sizeOfDefinedNameArray();
            case 4:
                return ((CTDxfsImpl)target).sizeOfDxfArray();
            case 5:
                return ((CTExtensionListImpl)target).sizeOfExtArray();
            case 6:
                // Shares the defined name list name with case 3 but casts to the external defined
                // names type, so the two selectors are not interchangeable.
                return ((CTExternalDefinedNamesImpl)target).sizeOfDefinedNameArray();
            case 7:
                return ((CTExternalReferencesImpl)target).sizeOfExternalReferenceArray();
            case 8:
                return ((CTExternalRowImpl)target).sizeOfCellArray();
            case 9:
                return ((CTExternalSheetDataImpl)target).sizeOfRowArray();
            case 10:
                return ((CTExternalSheetDataSetImpl)target).sizeOfSheetDataArray();
            case 11:
                return ((CTExternalSheetNamesImpl)target).sizeOfSheetNameArray();
            case 12:
                return ((CTFillsImpl)target).sizeOfFillArray();
            case 13:
                return ((CTFontsImpl)target).sizeOfFontArray();
            case 14:
                return ((CTFunctionGroupsImpl)target).sizeOfFunctionGroupArray();
            case 15:
                return ((CTHyperlinksImpl)target).sizeOfHyperlinkArray();
            case 16:
                // Counts the same cfvo list name as case 0 but on an icon set bean, so passing a
                // data bar bean with selector 16 throws ClassCastException.
                return ((CTIconSetImpl)target).sizeOfCfvoArray();
            case 17:
                return ((CTIgnoredErrorsImpl)target).sizeOfIgnoredErrorArray();
            case 18:
                return ((CTIndexedColorsImpl)target).sizeOfRgbColorArray();
            case 19:
                return ((CTItemsImpl)target).sizeOfItemArray();
            case 20:
                return ((CTMergeCellsImpl)target).sizeOfMergeCellArray();
            case 21:
                return ((CTNumFmtsImpl)target).sizeOfNumFmtArray();
            case 22:
                return ((CTOleObjectsImpl)target).sizeOfOleObjectArray();
            case 23:
                return ((CTPageBreakImpl)target).sizeOfBrkArray();
            case 24:
                return ((CTPageFieldsImpl)target).sizeOfPageFieldArray();
            case 25:
                return ((CTPivotCacheRecordsImpl)target).sizeOfRArray();
            case 26:
                return ((CTPivotCachesImpl)target).sizeOfPivotCacheArray();
            case 27:
                return ((CTPivotFieldsImpl)target).sizeOfPivotFieldArray();
            case 28:
                return ((CTProtectedRangeImpl)target).sizeOfSecurityDescriptorArray();
            // Any unmatched selector lands here, so selector 29, 99 or -1 all cast the target to
            // the protected ranges type and count its protected ranges.
            default:
                return ((CTProtectedRangesImpl)target).sizeOfProtectedRangeArray();
        }
    }
}
