/*
 * Maps a boxed Integer index to a Master or MasterShortcut element of a MastersTypeImpl, either
 * reading the existing element or inserting a new one. Op chooses among the four calls, with reads
 * and inserts alternating: 0 and 2 read, 1 and 3 insert.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Function;

public final class MasterFunction implements Function {
    public final int op;
    public final MastersTypeImpl impl;

    public MasterFunction(MastersTypeImpl mastersTypeImpl, int i) {
        this.op = i;
        this.impl = mastersTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.op;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return this.impl.getMasterArray(intValue);
            case 1:
                return this.impl.insertNewMaster(intValue);
            case 2:
                return this.impl.getMasterShortcutArray(intValue);
            // Ops of 3 and above, and negative ops, all insert a new master shortcut.
            default:
                return this.impl.insertNewMasterShortcut(intValue);
        }
    }
}
