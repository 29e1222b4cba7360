/*
 * Returns the bounds or getCorners of a round-rectangle record when get runs, according to the id.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfDraw;

/** Supplies one property of a round rectangle record; the id picks which. */
public final class WmfRoundRectSupplier implements Supplier {
    public final int id;
    public final HwmfDraw.WmfRoundRect rect;

    public WmfRoundRectSupplier(HwmfDraw.WmfRoundRect wmfRoundRect, int i) {
        this.id = i;
        this.rect = wmfRoundRect;
    }

    @Override
    public final Object get() {
        // Only id 0 returns the bounds; every other id, including negatives, returns getCorners.
        switch (this.id) {
            case 0:
                return this.rect.getBounds();
            default:
                return this.rect.getCorners();
        }
    }
}
