/*
 * Returns either the color reference or the start point of a flood-fill record whenever get is
 * called.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFill;

/** Supplies one property of a flood-fill record; the id picks which. */
public final class WmfFloodFillSupplier implements Supplier {
    public final int id;
    public final HwmfFill.WmfFloodFill fill;

    public WmfFloodFillSupplier(HwmfFill.WmfFloodFill wmfFloodFill, int i) {
        this.id = i;
        this.fill = wmfFloodFill;
    }

    @Override
    public final Object get() {
        // Id 0 selects getColorRef and all other ids select getStart. Nothing is cached between
        // calls.
        switch (this.id) {
            case 0:
                return this.fill.getColorRef();
            default:
                return this.fill.getStart();
        }
    }
}
