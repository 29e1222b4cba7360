/*
 * Supplies one of two values from a poly-Bézier drawing record, chosen by the index fixed at
 * construction.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfDraw;

public final class PolyBezierValueSupplier implements Supplier
{
    public final int index;
    public final HemfDraw.EmfPolyBezier bezier;

    public PolyBezierValueSupplier(HemfDraw.EmfPolyBezier bezier, int index) {
        this.index=index;this.bezier=bezier;
    }

    @Override
    public Object get()
    {
        // Index 0 calls the static accessor b. Every other index returns the bounds, so an
        // unexpected index never throws here.
        switch(index){
            case 0:
                return HemfDraw.EmfPolyBezier.b(bezier);
            default:
                return bezier.getBounds();
        }
    }
}
