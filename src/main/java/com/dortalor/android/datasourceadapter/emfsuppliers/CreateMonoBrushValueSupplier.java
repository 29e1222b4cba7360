/*
 * Supplies one of three values of a monochrome-brush record, chosen by the index fixed at
 * construction.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfMisc;

public final class CreateMonoBrushValueSupplier implements Supplier
{
    public final int index;
    public final HemfMisc.EmfCreateMonoBrush brush;

    public CreateMonoBrushValueSupplier(HemfMisc.EmfCreateMonoBrush brush, int index) {
        this.index=index;this.brush=brush;
    }

    @Override
    public Object get()
    {
        // Index 0 reads getPenIndex and 1 the colour usage. Index 2 or any other index returns the
        // bitmap, so index -1 also returns the bitmap.
        switch(index){
            case 0:
                return brush.getPenIndex();
            case 1:
                return brush.getColorUsage();
            default:
                return brush.getBitmap();
        }
    }
}
