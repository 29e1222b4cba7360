/*
 * Writes a replacement element into one slot of a repeated child list on a spreadsheet or
 * presentation XML bean. The bean kind is fixed when the object is built, and the slot and value
 * are supplied on each call. The constructor stores a target and an integer mode; accept switches
 * on that mode, casts the target to the concrete list class for that mode, unboxes the index and
 * hands the cast value to that class's indexed setter. Nothing is kept between calls, so one
 * instance can serve any number of writes to the same target. The caller must keep the mode, the
 * target's runtime class and the value's type in agreement, because each pairing is checked only
 * by casts at call time.
 */
package com.dortalor.android.datasourceadapter.s90;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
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

/**
 * BiConsumer that sets the element at an index of an xmlbeans array property;
 * mode selects which collection type the target is.
 */
public final class IndexedSetterAdapter implements BiConsumer {
    /**
     * The bean whose child list is written. It is typed as the common xmlbeans base so one field
     * can hold any of the thirty list classes handled below, and it is final so an instance always
     * writes to the same bean.
     */
    public final XmlComplexContentImpl target;
    /**
     * Selects both the target class and the setter. Modes 0 and 1 are presentation lists, 2 to 28
     * are spreadsheet lists, and every other value, negatives included, falls to the fills list in
     * the default branch.
     */
    public final int mode;

    /**
     * Takes target and mode without checking that they match; a mismatch only shows on the first
     * accept, as a ClassCastException from the cast in the chosen branch.
     */
    public IndexedSetterAdapter(XmlComplexContentImpl target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    /**
     * The index must be a java.lang.Integer: a null index passes the cast but throws
     * NullPointerException on intValue, and a Long or other Number throws ClassCastException. The
     * value is cast to the element type of the chosen list, and a null value passes that cast and
     * reaches the setter unchanged.
     */
    @Override
    public final void accept(Object index, Object o) {
        // Each branch returns right after its one setter call, so control never falls into the
        // next case. For example, mode 3 with index Integer.valueOf(2) and a CTBorder value casts
        // the target to CTBordersImpl and calls setBorderArray(2, value).
        switch (mode) {
            // Modes 0 and 1 are the only ones whose target is a presentation bean; every later
            // mode casts to a spreadsheet class.
            case 0:
                ((CTSlideMasterIdListImpl) target).setSldMasterIdArray(((java.lang.Integer) index).intValue(), (CTSlideMasterIdListEntry) o);
                return;
            case 1:
                ((CTTLTimeConditionListImpl) target).setCondArray(((java.lang.Integer) index).intValue(), (CTTLTimeCondition) o);
                return;
            case 2:
                ((CTBookViewsImpl) target).setWorkbookViewArray(((java.lang.Integer) index).intValue(), (CTBookView) o);
                return;
            case 3:
                ((CTBordersImpl) target).setBorderArray(((java.lang.Integer) index).intValue(), (CTBorder) o);
                return;
            case 4:
                ((CTCacheFieldsImpl) target).setCacheFieldArray(((java.lang.Integer) index).intValue(), (CTCacheField) o);
                return;
            case 5:
                ((CTCalcChainImpl) target).setCArray(((java.lang.Integer) index).intValue(), (CTCalcCell) o);
                return;
            // Modes 6 and 8 call the same setXfArray with the same CTXf element type, but on
            // CTCellStyleXfsImpl and CTCellXfsImpl respectively, so the mode has to follow the
            // target's class, not the element type.
            case 6:
                ((CTCellStyleXfsImpl) target).setXfArray(((java.lang.Integer) index).intValue(), (CTXf) o);
                return;
            case 7:
                ((CTCellWatchesImpl) target).setCellWatchArray(((java.lang.Integer) index).intValue(), (CTCellWatch) o);
                return;
            case 8:
                ((CTCellXfsImpl) target).setXfArray(((java.lang.Integer) index).intValue(), (CTXf) o);
                return;
            case 9:
                ((CTColFieldsImpl) target).setFieldArray(((java.lang.Integer) index).intValue(), (CTField) o);
                return;
            case 10:
                ((CTColsImpl) target).setColArray(((java.lang.Integer) index).intValue(), (CTCol) o);
                return;
            case 11:
                ((CTCommentListImpl) target).setCommentArray(((java.lang.Integer) index).intValue(), (CTComment) o);
                return;
            case 12:
                ((CTConditionalFormattingImpl) target).setCfRuleArray(((java.lang.Integer) index).intValue(), (CTCfRule) o);
                return;
            case 13:
                ((CTControlsImpl) target).setControlArray(((java.lang.Integer) index).intValue(), (CTControl) o);
                return;
            case 14:
                ((CTCustomPropertiesImpl) target).setCustomPrArray(((java.lang.Integer) index).intValue(), (CTCustomProperty) o);
                return;
            case 15:
                ((CTCustomSheetViewsImpl) target).setCustomSheetViewArray(((java.lang.Integer) index).intValue(), (CTCustomSheetView) o);
                return;
            case 16:
                ((CTCustomWorkbookViewsImpl) target).setCustomWorkbookViewArray(((java.lang.Integer) index).intValue(), (CTCustomWorkbookView) o);
                return;
            case 17:
                ((CTDataBarImpl) target).setCfvoArray(((java.lang.Integer) index).intValue(), (CTCfvo) o);
                return;
            case 18:
                ((CTDataFieldsImpl) target).setDataFieldArray(((java.lang.Integer) index).intValue(), (CTDataField) o);
                return;
            case 19:
                ((CTDataValidationsImpl) target).setDataValidationArray(((java.lang.Integer) index).intValue(), (CTDataValidation) o);
                return;
            case 20:
                ((CTDefinedNamesImpl) target).setDefinedNameArray(((java.lang.Integer) index).intValue(), (CTDefinedName) o);
                return;
            case 21:
                ((CTDxfsImpl) target).setDxfArray(((java.lang.Integer) index).intValue(), (CTDxf) o);
                return;
            case 22:
                ((CTExtensionListImpl) target).setExtArray(((java.lang.Integer) index).intValue(), (CTExtension) o);
                return;
            // Mode 23 uses setDefinedNameArray like mode 20, but on CTExternalDefinedNamesImpl
            // with CTExternalDefinedName elements, so a CTDefinedName passed here fails the cast.
            case 23:
                ((CTExternalDefinedNamesImpl) target).setDefinedNameArray(((java.lang.Integer) index).intValue(), (CTExternalDefinedName) o);
                return;
            case 24:
                ((CTExternalReferencesImpl) target).setExternalReferenceArray(((java.lang.Integer) index).intValue(), (CTExternalReference) o);
                return;
            // Modes 25, 26 and 27 write at three nested levels: a CTExternalCell into a row, a
            // CTExternalRow into sheet data, and a CTExternalSheetData into the data set. Each of
            // these modes needs the target at that exact level.
            case 25:
                ((CTExternalRowImpl) target).setCellArray(((java.lang.Integer) index).intValue(), (CTExternalCell) o);
                return;
            case 26:
                ((CTExternalSheetDataImpl) target).setRowArray(((java.lang.Integer) index).intValue(), (CTExternalRow) o);
                return;
            case 27:
                ((CTExternalSheetDataSetImpl) target).setSheetDataArray(((java.lang.Integer) index).intValue(), (CTExternalSheetData) o);
                return;
            case 28:
                ((CTExternalSheetNamesImpl) target).setSheetNameArray(((java.lang.Integer) index).intValue(), (CTExternalSheetName) o);
                return;
            // Catch-all branch: a mode outside 0 to 28 does not fail by itself here, but it throws
            // ClassCastException unless the target really is a CTFillsImpl. It needs no return
            // because it ends the switch.
            default:
                ((CTFillsImpl) target).setFillArray(((java.lang.Integer) index).intValue(), (CTFill) o);
        }
    }
}
