/*
 * Returns how many axis ids (kind 0) or series (any other kind) a fixed radar chart bean holds,
 * boxed as an Integer.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartSupplier implements Supplier {
    public final int kind;
    public final CTRadarChartImpl target;

    public RadarChartSupplier(CTRadarChartImpl cTRadarChartImpl, int i) {
        this.kind = i;
        this.target = cTRadarChartImpl;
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
