/*
 * Supplies one of two values from a poly-draw record through Supplier, selected by the
 * constructor's index.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfDraw;

public final class PolyDrawValueSupplier implements Supplier
{
    public final int index;
    public final HemfDraw.EmfPolyDraw draw;

    public PolyDrawValueSupplier(HemfDraw.EmfPolyDraw draw, int index) {
        this.index=index;this.draw=draw;
    }

    @Override
    public Object get()
    {
        // Index 0 uses the static accessor b, while index 1 and any other index return the bounds.
        switch(index){
            case 0:
                return HemfDraw.EmfPolyDraw.b(draw);
            default:
                return draw.getBounds();
        }
    }
}
