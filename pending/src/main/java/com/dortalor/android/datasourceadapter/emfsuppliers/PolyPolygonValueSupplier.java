/*
 * Supplies one of two values from a poly-polygon record, picked by the index fixed when the
 * instance is built.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfDraw;

public final class PolyPolygonValueSupplier implements Supplier
{
    public final int index;
    public final HemfDraw.EmfPolyPolygon polygon;

    public PolyPolygonValueSupplier(HemfDraw.EmfPolyPolygon polygon, int index) {
        this.index=index;this.polygon=polygon;
    }

    @Override
    public Object get()
    {
        // Index 0 goes through the static accessor b. Any other index, negatives included, returns
        // getBounds.
        switch(index){
            case 0:
                return HemfDraw.EmfPolyPolygon.b(polygon);
            default:
                return polygon.getBounds();
        }
    }
}
