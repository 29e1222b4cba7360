/*
 * Supplies either the region mode or the region rectangles of a clip-region selection record,
 * chosen by the constructor's index.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class ExtSelectClipRgnValueSupplier implements Supplier
{
    public final int index;
    public final HemfFill.EmfExtSelectClipRgn region;

    public ExtSelectClipRgnValueSupplier(HemfFill.EmfExtSelectClipRgn region, int index) {
        this.index=index;this.region=region;
    }

    @Override
    public Object get()
    {
        // Index 0 returns getRegionMode, and every other index returns getRgnRects instead of
        // failing.
        switch(index){
            case 0:
                return region.getRegionMode();
            default:
                return region.getRgnRects();
        }
    }
}
