/*
 * Supplies the private data of a generic comment record, either raw or as a string, depending on
 * the index fixed at construction.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfComment;

public final class CommentDataGenericValueSupplier implements Supplier
{
    public final int index;
    public final HemfComment.EmfCommentDataGeneric generic;

    public CommentDataGenericValueSupplier(HemfComment.EmfCommentDataGeneric generic, int index) {
        this.index=index;this.generic=generic;
    }

    @Override
    public Object get()
    {
        // Index 0 returns getPrivateData. Every other index returns getPrivateDataAsString, so an
        // out-of-range index never fails here.
        switch(index){
            case 0:
                return generic.getPrivateData();
            default:
                return generic.getPrivateDataAsString();
        }
    }
}
