/*
 * Returns the start point, end point or bounds of a stored arc record on each get, as selected by
 * the id.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfDraw;

/** Supplies one property of an arc record; the id picks which. */
public final class WmfArcPointSupplier implements Supplier {
    public final int id;
    public final HwmfDraw.WmfArc arc;

    public WmfArcPointSupplier(HwmfDraw.WmfArc wmfArc, int i) {
        this.id = i;
        this.arc = wmfArc;
    }

    @Override
    public final Object get() {
        // Ids 0 and 1 pick the endpoints; every other id, including negatives, returns the bounds.
        switch (this.id) {
            case 0:
                return this.arc.getStartPoint();
            case 1:
                return this.arc.getEndPoint();
            default:
                return this.arc.getBounds();
        }
    }
}
