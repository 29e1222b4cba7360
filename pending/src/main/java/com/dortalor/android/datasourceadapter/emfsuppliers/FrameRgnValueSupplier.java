/*
 * Supplies one value of a frame-region record, chosen by the index fixed at construction. The
 * cases mirror those of the fill-region supplier one for one.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class FrameRgnValueSupplier implements Supplier
{
    public final int index;
    public final HemfFill.EmfFrameRgn region;

    public FrameRgnValueSupplier(HemfFill.EmfFrameRgn region, int index) {
        this.index=index;this.region=region;
    }

    @Override
    public Object get()
    {
        // Index 0 calls the static accessor a and 1 gives the bounds. All other indexes give the
        // region rectangles.
        switch(index){
            case 0:
                return HemfFill.EmfFrameRgn.a(region);
            case 1:
                return region.getBounds();
            default:
                return region.getRgnRects();
        }
    }
}
