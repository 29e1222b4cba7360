/*
 * Supplies either the bounds or the rectangles of an invert-region record, selected by the index
 * given at construction.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class InvertRgnValueSupplier implements Supplier
{
    public final int index;
    public final HemfFill.EmfInvertRgn region;

    public InvertRgnValueSupplier(HemfFill.EmfInvertRgn region, int index) {
        this.index=index;this.region=region;
    }

    @Override
    public Object get()
    {
        // Index 0 returns the bounds, and every other index returns getRgnRects.
        switch(index){
            case 0:
                return region.getBounds();
            default:
                return region.getRgnRects();
        }
    }
}
