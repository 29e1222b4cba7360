/*
 * Supplies either the bounds or the embedded WMF data of a WMF comment record, selected by the
 * constructor's index.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfComment;

public final class CommentDataWmfValueSupplier implements Supplier
{
    public final int index;
    public final HemfComment.EmfCommentDataWMF wmf;

    public CommentDataWmfValueSupplier(HemfComment.EmfCommentDataWMF wmf, int index) {
        this.index=index;this.wmf=wmf;
    }

    @Override
    public Object get()
    {
        // Index 0 returns the bounds, while index 1 and every other index return getWMFData.
        switch(index){
            case 0:
                return wmf.getBounds();
            default:
                return wmf.getWMFData();
        }
    }
}
