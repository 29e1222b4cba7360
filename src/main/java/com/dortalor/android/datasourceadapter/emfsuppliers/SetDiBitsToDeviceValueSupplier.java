/*
 * Supplies one of five values from a set-DIB-bits-to-device record, chosen by the index fixed at
 * construction.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfFill;

public final class SetDiBitsToDeviceValueSupplier implements Supplier
{
    public final int index;
    public final HemfFill.EmfSetDiBitsToDevice device;

    public SetDiBitsToDeviceValueSupplier(HemfFill.EmfSetDiBitsToDevice device, int index) {
        this.index=index;this.device=device;
    }

    @Override
    public Object get()
    {
        // Index 0 gives the bounds, 1 the destination, 2 the source and 3 the source usage. Index
        // 4 and every out-of-range index return the bitmap, so a mistyped index silently yields
        // the bitmap.
        switch(index){
            case 0:
                return device.getBounds();
            case 1:
                return device.getDest();
            case 2:
                return device.getSrc();
            case 3:
                return device.getUsageSrc();
            default:
                return device.getBitmap();
        }
    }
}
