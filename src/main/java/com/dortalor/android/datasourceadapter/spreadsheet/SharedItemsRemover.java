/*
 * Turns a shared items bean into a Consumer that removes the entry at an Integer index from one of
 * six lists.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsRemover implements Consumer {

    // Chooses which shared item kind is removed.
    public final int selector;
    public final CTSharedItemsImpl target;
    public SharedItemsRemover(CTSharedItemsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int i = (Integer) o;
        // These selector values differ from SharedItemsArrayFunction's: here 0 removes from m and
        // 4 from n, whereas there 0 reads n and 1 reads m.
        switch(selector) {
            case 0:
                target.removeM(i);
                break;
            case 1:
                target.removeS(i);
                break;
            case 2:
                target.removeB(i);
                break;
            case 3:
                target.removeE(i);
                break;
            case 4:
                target.removeN(i);
                break;
            // Selector 5 and every unmatched value remove from the d list.
            default:
                target.removeD(i);
                break;
        }
    }
}
