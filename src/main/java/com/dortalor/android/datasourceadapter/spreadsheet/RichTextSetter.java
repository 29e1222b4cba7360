/*
 * Replaces an element of a rich text string at a given index: kind 0 writes a phonetic run and
 * every other kind writes a text run, with the second argument cast to the matching type.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPhoneticRun;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRElt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RichTextSetter implements BiConsumer {
    public final CTRstImpl target;
    public final int kind;

    public RichTextSetter(CTRstImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public void accept(Object arg1, Object arg2) {
        int i = (Integer) arg1;
        switch (this.kind) {
            case 0:
                // The value must be a CTPhoneticRun; a CTRElt passed with kind 0 throws
                // ClassCastException before the target is touched.
                CTPhoneticRun phoneticRunPh = (CTPhoneticRun) arg2;
                target.setRPhArray(i, phoneticRunPh);
                return;
            default:
                // Pairs with RichTextAccessor kind 2, which reads the same run list.
                CTRElt element = (CTRElt) arg2;
                target.setRArray(i, element);
                return;
        }
    }
}
