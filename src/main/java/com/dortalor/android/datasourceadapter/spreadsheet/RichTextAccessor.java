/*
 * Maps an index into one of two lists of a rich text string: kinds 0 and 1 read or insert a
 * phonetic run, kind 2 reads a text run, and any other kind inserts a text run.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RichTextAccessor implements Function {
    public final CTRstImpl target;
    public final int kind;

    public RichTextAccessor(CTRstImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public Object apply(Object arg) {
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                return target.getRPhArray(i);
            case 1:
                return target.insertNewRPh(i);
            case 2:
                // Kinds 2 and up address the run list, not the phonetic list, so an index here
                // counts only runs.
                return target.getRArray(i);
            default:
                return target.insertNewR(i);
        }
    }
}
