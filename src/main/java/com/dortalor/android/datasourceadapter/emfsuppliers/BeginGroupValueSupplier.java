/*
 * Supplies either the bounds or the description of a begin-group comment record, selected by the
 * constructor's index.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfComment;

public final class BeginGroupValueSupplier implements Supplier
{
    public final int index;
    public final HemfComment.EmfCommentDataBeginGroup group;

    public BeginGroupValueSupplier(HemfComment.EmfCommentDataBeginGroup group, int index) {
        this.index=index;this.group=group;
    }

    @Override
    public Object get()
    {
        // Index 0 returns the bounds. Any other index, including negatives, returns the
        // description, and a null group throws NullPointerException on either path.
        switch(index){
            case 0:
                return group.getBounds();
            default:
                return group.getDescription();
        }
    }
}
