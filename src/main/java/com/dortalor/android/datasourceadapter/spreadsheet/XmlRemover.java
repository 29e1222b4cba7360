/*
 * Removes the element at a given index from one child list of an XML bean, with the list chosen by
 * a kind fixed at construction. The target is held as the common XmlComplexContentImpl base and
 * cast inside each branch to the concrete type the kind names, so kind and target class must
 * agree. A mismatch throws ClassCastException only when accept runs, not when the remover is
 * built. Kinds 0 to 26 address spreadsheet types, 27 and 28 word processing types, and any other
 * kind treats the target as word processing comments.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;

public final class XmlRemover implements Consumer {
    /**
     * Held by its base type so one class can serve every list; the branch for the current kind
     * does the downcast.
     */
    public final XmlComplexContentImpl target;
    /**
     * Fixed for the life of the remover; for instance kind 16 on a sheet data bean removes rows,
     * while kind 16 on a row bean fails with ClassCastException.
     */
    public final int kind;

    public XmlRemover(XmlComplexContentImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public void accept(Object arg) {
        // The index is unboxed before any cast, so a null argument fails with NullPointerException
        // even when kind and target match. After a removal, later elements in the list move down
        // one place: removing index 2 and then index 3 from a list of five removes the original
        // third and fifth elements.
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                CTIconSetImpl iconSet = (CTIconSetImpl) target;
                // Icon sets and data bars both hold cfvo lists, but this branch accepts only an
                // icon set target.
                iconSet.removeCfvo(i);
                return;
            // Kinds 1, 2, 15, 24, 25 and 26 remove from the lists that IgnoredErrorsAccessor,
            // IndexedColorsAccessor, RowCellsAccessor, TableStyleElementsAccessor,
            // TableStylesAccessor and WorkbookAccessor read and insert into.
            case 1:
                CTIgnoredErrorsImpl ignoredErrors = (CTIgnoredErrorsImpl) target;
                ignoredErrors.removeIgnoredError(i);
                return;
            case 2:
                CTIndexedColorsImpl indexedColors = (CTIndexedColorsImpl) target;
                indexedColors.removeRgbColor(i);
                return;
            case 3:
                CTItemsImpl items = (CTItemsImpl) target;
                items.removeItem(i);
                return;
            case 4:
                CTMergeCellsImpl mergeCells = (CTMergeCellsImpl) target;
                mergeCells.removeMergeCell(i);
                return;
            case 5:
                CTNumFmtsImpl numFmts = (CTNumFmtsImpl) target;
                numFmts.removeNumFmt(i);
                return;
            case 6:
                CTOleObjectsImpl oleObjects = (CTOleObjectsImpl) target;
                oleObjects.removeOleObject(i);
                return;
            case 7:
                CTPageBreakImpl pageBreak = (CTPageBreakImpl) target;
                pageBreak.removeBrk(i);
                return;
            case 8:
                CTPageFieldsImpl pageFields = (CTPageFieldsImpl) target;
                pageFields.removePageField(i);
                return;
            case 9:
                CTPivotCacheRecordsImpl pivotCacheRecords = (CTPivotCacheRecordsImpl) target;
                // This r list belongs to the pivot cache records type and is unrelated to the run
                // list of RichTextAccessor.
                pivotCacheRecords.removeR(i);
                return;
            case 10:
                CTPivotCachesImpl pivotCaches = (CTPivotCachesImpl) target;
                pivotCaches.removePivotCache(i);
                return;
            case 11:
                CTPivotFieldsImpl pivotFields = (CTPivotFieldsImpl) target;
                pivotFields.removePivotField(i);
                return;
            case 12:
                CTProtectedRangeImpl protectedRange = (CTProtectedRangeImpl) target;
                // Kind 12 works on a single protected range and removes one of its security
                // descriptors; kind 13 removes a whole range from the ranges list.
                protectedRange.removeSecurityDescriptor(i);
                return;
            case 13:
                CTProtectedRangesImpl protectedRanges = (CTProtectedRangesImpl) target;
                protectedRanges.removeProtectedRange(i);
                return;
            case 14:
                CTRowFieldsImpl rowFields = (CTRowFieldsImpl) target;
                // Removes a field from a row fields list, a different type from the pivot fields
                // of kind 11.
                rowFields.removeField(i);
                return;
            case 15:
                CTRowImpl row = (CTRowImpl) target;
                row.removeC(i);
                return;
            case 16:
                CTSheetDataImpl sheetData = (CTSheetDataImpl) target;
                // Removes a whole row together with its cells, unlike kind 15, which removes one
                // cell within a row.
                sheetData.removeRow(i);
                return;
            case 17:
                CTSheetViewsImpl sheetViews = (CTSheetViewsImpl) target;
                sheetViews.removeSheetView(i);
                return;
            case 18:
                CTSheetsImpl sheets = (CTSheetsImpl) target;
                sheets.removeSheet(i);
                return;
            case 19:
                CTSingleXmlCellsImpl singleXmlCells = (CTSingleXmlCellsImpl) target;
                singleXmlCells.removeSingleXmlCell(i);
                return;
            case 20:
                CTSortStateImpl sortState = (CTSortStateImpl) target;
                sortState.removeSortCondition(i);
                return;
            case 21:
                CTSstImpl sst = (CTSstImpl) target;
                sst.removeSi(i);
                return;
            case 22:
                CTTableColumnsImpl tableColumns = (CTTableColumnsImpl) target;
                tableColumns.removeTableColumn(i);
                return;
            case 23:
                CTTablePartsImpl tableParts = (CTTablePartsImpl) target;
                tableParts.removeTablePart(i);
                return;
            case 24:
                CTTableStyleImpl tableStyle = (CTTableStyleImpl) target;
                tableStyle.removeTableStyleElement(i);
                return;
            case 25:
                CTTableStylesImpl tableStyles = (CTTableStylesImpl) target;
                tableStyles.removeTableStyle(i);
                return;
            case 26:
                CTWorkbookImpl workbook = (CTWorkbookImpl) target;
                workbook.removeFileRecoveryPr(i);
                return;
            case 27:
                CTAbstractNumImpl abstractNum = (CTAbstractNumImpl) target;
                // Kinds 27 and 28 cast to word processing types, so their targets come from a word
                // processing document rather than a spreadsheet.
                abstractNum.removeLvl(i);
                return;
            case 28:
                CTColumnsImpl columns = (CTColumnsImpl) target;
                columns.removeCol(i);
                return;
            // Every kind outside 0 to 28, negative ones included, ends here and needs a word
            // processing comments target; kind 29 or -1 on a sheet data bean throws
            // ClassCastException.
            default:
                CTCommentsImpl comments = (CTCommentsImpl) target;
                comments.removeComment(i);
                return;
        }
    }
}
