/*
 * Supplies either a static-accessor value or the pen index of a pen-creation record, depending on
 * the index fixed at construction.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfMisc;

public final class CreatePenValueSupplier implements Supplier
{
    public final int index;
    public final HemfMisc.EmfCreatePen pen;

    public CreatePenValueSupplier(HemfMisc.EmfCreatePen pen, int index) {
        this.index=index;this.pen=pen;
    }

    @Override
    public Object get()
    {
        // Only index 0 selects a, and every other index falls through to getPenIndex.
        switch(index){
            case 0:
                return HemfMisc.EmfCreatePen.a(pen);
            default:
                return pen.getPenIndex();
        }
    }
}
