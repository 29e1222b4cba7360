/*
 * Supplies one of two values from a stretch-DIB record, chosen by the index fixed when the
 * instance is built.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class StretchDiBitsValueSupplier implements Supplier
{
    public final int index;
    public final HemfFill.EmfStretchDiBits bits;

    public StretchDiBitsValueSupplier(HemfFill.EmfStretchDiBits bits, int index) {
        this.index=index;this.bits=bits;
    }

    @Override
    public Object get()
    {
        // Index 0 uses the static accessor a, and every other index returns the bounds.
        switch(index){
            case 0:
                return HemfFill.EmfStretchDiBits.a(bits);
            default:
                return bits.getBounds();
        }
    }
}
