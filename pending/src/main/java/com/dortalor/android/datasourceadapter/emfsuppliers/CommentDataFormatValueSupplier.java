/*
 * Exposes one field of a comment data-format record as a Supplier, chosen by an index fixed at
 * construction.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfComment;

public final class CommentDataFormatValueSupplier implements Supplier
{
    public final int index;
    public final HemfComment.EmfCommentDataFormat format;

    public CommentDataFormatValueSupplier(HemfComment.EmfCommentDataFormat format, int index) {
        this.index=index;this.format=format;
    }

    @Override
    public Object get()
    {
        // Index 0 reads the signature through the instance getter, which throws
        // NullPointerException if format is null. Indexes 1 and 2 use static accessors, and every
        // other index falls through to c.
        switch(index){
            case 0:
                return format.getSignature();
            case 1:
                return HemfComment.EmfCommentDataFormat.b(format);
            case 2:
                return HemfComment.EmfCommentDataFormat.a(format);
            default:
                return HemfComment.EmfCommentDataFormat.c(format);
        }
    }
}
