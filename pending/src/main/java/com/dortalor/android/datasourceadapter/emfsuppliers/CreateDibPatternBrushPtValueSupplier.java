/*
 * Supplies one of two values from a pattern-brush record, picked by the constructor's index and
 * read again on every get() call.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfMisc;

public final class CreateDibPatternBrushPtValueSupplier implements Supplier
{
    public final int index;
    public final HemfMisc.EmfCreateDibPatternBrushPt pt;

    public CreateDibPatternBrushPtValueSupplier(HemfMisc.EmfCreateDibPatternBrushPt pt, int index) {
        this.index=index;this.pt=pt;
    }

    @Override
    public Object get()
    {
        // Index 0 goes to the static accessor b. Any other value returns getBrushIdx, so an
        // out-of-range index never throws here.
        switch(index){
            case 0:
                return HemfMisc.EmfCreateDibPatternBrushPt.b(pt);
            default:
                return pt.getBrushIdx();
        }
    }
}
