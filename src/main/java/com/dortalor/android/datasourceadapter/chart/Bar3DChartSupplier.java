/*
 * Reports the current count of axis ids (kind 0) or series (any other kind) in a fixed 3D bar
 * chart bean, boxed as an Integer.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;

public final class Bar3DChartSupplier implements Supplier {
    public final int kind;
    public final CTBar3DChartImpl target;

    public Bar3DChartSupplier(CTBar3DChartImpl cTBar3DChartImpl, int i) {
        this.kind = i;
        this.target = cTBar3DChartImpl;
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
