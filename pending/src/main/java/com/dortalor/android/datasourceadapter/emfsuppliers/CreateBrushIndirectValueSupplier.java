/*
 * Supplies one of two values from a brush-creation record, selected by the index given at
 * construction and read again on each call.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfMisc;

public final class CreateBrushIndirectValueSupplier implements Supplier
{
    public final int index;
    public final HemfMisc.EmfCreateBrushIndirect indirect;

    public CreateBrushIndirectValueSupplier(HemfMisc.EmfCreateBrushIndirect indirect, int index) {
        this.index=index;this.indirect=indirect;
    }

    @Override
    public Object get()
    {
        // Only index 0 takes the static accessor. Every other index, including negatives, returns
        // the brush index from getBrushIdx.
        switch(index){
            case 0:
                return HemfMisc.EmfCreateBrushIndirect.a(indirect);
            default:
                return indirect.getBrushIdx();
        }
    }
}
