/*
 * Supplies one of four values from a stretch-blit record, picked by the index set at construction.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class StretchBltValueSupplier implements Supplier
{
    public final int index;
    public final HemfFill.EmfStretchBlt blt;

    public StretchBltValueSupplier(HemfFill.EmfStretchBlt blt, int index) {
        this.index=index;this.blt=blt;
    }

    @Override
    public Object get()
    {
        // Index 0 calls the static accessor a, 1 the bounds and 2 the source transform. Index 3 or
        // any other index returns the source background colour, so an out-of-range index silently
        // yields the colour.
        switch(index){
            case 0:
                return HemfFill.EmfStretchBlt.a(blt);
            case 1:
                return blt.getBounds();
            case 2:
                return blt.getXFormSrc();
            default:
                return blt.getBkColorSrc();
        }
    }
}
