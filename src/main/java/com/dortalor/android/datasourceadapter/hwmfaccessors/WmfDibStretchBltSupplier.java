/*
 * Returns one value of a DIB stretch-blt record per get: the raster operation, source bounds,
 * destination bounds or target, as the id selects.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFill;

/** Supplies one property of a DIB stretch-blt record; the id picks which. */
public final class WmfDibStretchBltSupplier implements Supplier {
    public final int id;
    public final HwmfFill.WmfDibStretchBlt blt;

    public WmfDibStretchBltSupplier(HwmfFill.WmfDibStretchBlt wmfDibStretchBlt, int i) {
        this.id = i;
        this.blt = wmfDibStretchBlt;
    }

    @Override
    public final Object get() {
        // Any id other than 0, 1 or 2 reaches getTarget, so it acts as the catch-all. The
        // stretch-blt supplier uses the same id layout.
        switch (this.id) {
            case 0:
                return this.blt.getRasterOperation();
            case 1:
                return this.blt.getSrcBounds();
            case 2:
                return this.blt.getDstBounds();
            default:
                return this.blt.getTarget();
        }
    }
}
