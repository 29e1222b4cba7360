/*
 * Returns, boxed as an Integer, how many series (kind 0), axis ids (kind 1) or series lines (any
 * other kind) a fixed bar chart bean holds.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartSupplier implements Supplier {
    public final int kind;
    public final CTBarChartImpl target;

    public BarChartSupplier(CTBarChartImpl cTBarChartImpl, int i) {
        this.kind = i;
        this.target = cTBarChartImpl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.target.sizeOfSerArray());
            case 1:
                return Integer.valueOf(this.target.sizeOfAxIdArray());
            default:
                return Integer.valueOf(this.target.sizeOfSerLinesArray());
        }
    }
}
