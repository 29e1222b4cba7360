/*
 * Supplies one of four values from an extended pen record, chosen by the constructor's index.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfMisc;

public final class ExtCreatePenValueSupplier implements Supplier
{
    public final int index;
    public final HemfMisc.EmfExtCreatePen pen;

    public ExtCreatePenValueSupplier(HemfMisc.EmfExtCreatePen pen, int index) {
        this.index=index;this.pen=pen;
    }

    @Override
    public Object get()
    {
        // Index 0 uses the static accessor b, 1 the brush style and 2 the hatch style. Index 3 and
        // any other value, including negatives, return the bitmap, so index 9 behaves like index
        // 3.
        switch(index){
            case 0:
                return HemfMisc.EmfExtCreatePen.b(pen);
            case 1:
                return pen.getBrushStyle();
            case 2:
                return pen.getHatchStyle();
            default:
                return pen.getBitmap();
        }
    }
}
