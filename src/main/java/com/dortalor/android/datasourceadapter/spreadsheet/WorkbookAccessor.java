/*
 * Maps an index to a file-recovery properties entry of a workbook, reading it for kind 0 and
 * inserting a new one otherwise; XmlRemover kind 26 removes from the same list.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class WorkbookAccessor implements Function {
    public final CTWorkbookImpl target;
    public final int kind;

    public WorkbookAccessor(CTWorkbookImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public Object apply(Object arg) {
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                // Reads only the file-recovery list, not other workbook children.
                return target.getFileRecoveryPrArray(i);
            default:
                return target.insertNewFileRecoveryPr(i);
        }
    }
}
