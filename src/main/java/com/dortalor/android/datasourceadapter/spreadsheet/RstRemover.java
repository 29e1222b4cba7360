/*
 * Turns an Rst bean into a Consumer that removes one entry, from either its rPh list or its r
 * list, at an Integer index.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRemover implements Consumer {

    // 0 removes a phonetic run, anything else removes a rich text run.
    public final int selector;
    public final CTRstImpl target;
    public RstRemover(CTRstImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int i = (Integer) o;
        // Any selector other than 0, such as 1 or -1, removes from the r list.
        switch(selector) {
            case 0:
                target.removeRPh(i);
                break;
            default:
                target.removeR(i);
                break;
        }
    }
}
