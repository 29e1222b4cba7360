/*
 * Defers one of two static WmfArc calls on a stored Arc2D until get is invoked, with the id fixed
 * at construction selecting the call.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.awt.geom.Arc2D;
import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfDraw;

/** Supplies a value derived from an arc shape; the id picks which. */
public final class WmfArcShapeSupplier implements Supplier {
    public final int id;
    public final Arc2D arc;

    public WmfArcShapeSupplier(Arc2D arc2D, int i) {
        this.id = i;
        this.arc = arc2D;
    }

    @Override
    public final Object get() {
        // Only id 0 takes the first call; every other id, including negatives, takes the default
        // branch.
        switch (this.id) {
            case 0:
                return HwmfDraw.WmfArc.a(this.arc);
            default:
                return HwmfDraw.WmfArc.b(this.arc);
        }
    }
}
