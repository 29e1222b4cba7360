/*
 * Returns the region index or the brush index of a fill-region record, chosen by the id.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFill;

/** Supplies one property of a fill-region record; the id picks which. */
public final class WmfFillRegionSupplier implements Supplier {
    public final int id;
    public final HwmfFill.WmfFillRegion region;

    public WmfFillRegionSupplier(HwmfFill.WmfFillRegion wmfFillRegion, int i) {
        this.id = i;
        this.region = wmfFillRegion;
    }

    @Override
    public final Object get() {
        // Only id 0 gives the region index, and any other value gives the brush index. The
        // frame-region supplier uses the same two ids for its first two cases.
        switch (this.id) {
            case 0:
                return this.region.getRegionIndex();
            default:
                return this.region.getBrushIndex();
        }
    }
}
