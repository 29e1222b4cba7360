/*
 * Returns the region index, brush index or frame of a frame-region record, selected by the id
 * fixed at construction.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfDraw;

/** Supplies one property of a frame region record; the id picks which. */
public final class WmfFrameRegionSupplier implements Supplier {
    public final int id;
    public final HwmfDraw.WmfFrameRegion region;

    public WmfFrameRegionSupplier(HwmfDraw.WmfFrameRegion wmfFrameRegion, int i) {
        this.id = i;
        this.region = wmfFrameRegion;
    }

    @Override
    public final Object get() {
        // Ids 0 and 1 match the fill-region supplier's layout. Any id above 1 or below 0 returns
        // getFrame.
        switch (this.id) {
            case 0:
                return this.region.getRegionIndex();
            case 1:
                return this.region.getBrushIndex();
            default:
                return this.region.getFrame();
        }
    }
}
