/*
 * Gives the current number of axis ids (kind 0) or series (any other kind) in a fixed 3D line
 * chart bean, boxed as an Integer.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartSupplier implements Supplier {
    public final int kind;
    public final CTLine3DChartImpl target;

    public Line3DChartSupplier(CTLine3DChartImpl cTLine3DChartImpl, int i) {
        this.kind = i;
        this.target = cTLine3DChartImpl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.target.sizeOfAxIdArray());
            default:
                return Integer.valueOf(this.target.sizeOfSerArray());
        }
    }
}
