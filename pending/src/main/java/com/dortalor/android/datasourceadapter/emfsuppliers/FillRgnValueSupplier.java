/*
 * Supplies one value of a fill-region record, chosen by the index given at construction.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class FillRgnValueSupplier implements Supplier
{
    public final int index;
    public final HemfFill.EmfFillRgn region;

    public FillRgnValueSupplier(HemfFill.EmfFillRgn region, int index) {
        this.index=index;this.region=region;
    }

    @Override
    public Object get()
    {
        // Index 0 calls the static accessor a and 1 returns the bounds. Every other index returns
        // the region rectangles, so a bad index silently yields the rectangles.
        switch(index){
            case 0:
                return HemfFill.EmfFillRgn.a(region);
            case 1:
                return region.getBounds();
            default:
                return region.getRgnRects();
        }
    }
}
