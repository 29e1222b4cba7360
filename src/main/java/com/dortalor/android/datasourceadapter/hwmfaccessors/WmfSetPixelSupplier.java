/*
 * Returns the color reference or the point of a set-pixel record on demand, selected by the id.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfDraw;

/** Supplies one property of a set-pixel record; the id picks which. */
public final class WmfSetPixelSupplier implements Supplier {
    public final int id;
    public final HwmfDraw.WmfSetPixel pixel;

    public WmfSetPixelSupplier(HwmfDraw.WmfSetPixel wmfSetPixel, int i) {
        this.id = i;
        this.pixel = wmfSetPixel;
    }

    @Override
    public final Object get() {
        // Id 0 picks getColorRef and all other ids, including negatives, pick getPoint.
        switch (this.id) {
            case 0:
                return this.pixel.getColorRef();
            default:
                return this.pixel.getPoint();
        }
    }
}
