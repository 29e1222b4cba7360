/*
 * Returns the raster operation or the bounds of a pattern-blt record on each get, selected by the
 * id.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFill;

/** Supplies one property of a pattern-blt record; the id picks which. */
public final class WmfPatBltSupplier implements Supplier {
    public final int id;
    public final HwmfFill.WmfPatBlt blt;

    public WmfPatBltSupplier(HwmfFill.WmfPatBlt wmfPatBlt, int i) {
        this.id = i;
        this.blt = wmfPatBlt;
    }

    @Override
    public final Object get() {
        // Id 0 gives the raster operation; any other id gives the bounds.
        switch (this.id) {
            case 0:
                return this.blt.getRasterOperation();
            default:
                return this.blt.getBounds();
        }
    }
}
