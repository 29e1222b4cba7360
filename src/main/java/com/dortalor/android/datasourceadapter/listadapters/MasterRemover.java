/*
 * Removes the Master or MasterShortcut at a boxed Integer index from a MastersTypeImpl, through
 * the Consumer interface. Op 0 removes a master; any other op removes a shortcut.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Consumer;

public final class MasterRemover implements Consumer {
    public final int op;
    public final MastersTypeImpl impl;

    public MasterRemover(MastersTypeImpl mastersTypeImpl, int i) {
        this.op = i;
        this.impl = mastersTypeImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.op;
        // A null index throws NullPointerException here, before anything is removed.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                this.impl.removeMaster(intValue);
                return;
            default:
                this.impl.removeMasterShortcut(intValue);
                return;
        }
    }
}
