/*
 * Reads or inserts an axis id (kinds 0 and 1) or a series (kind 2 and any other) of a fixed radar
 * chart bean, at the Integer index it is applied to.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartFunction implements Function {
    public final int kind;
    public final CTRadarChartImpl target;

    public RadarChartFunction(CTRadarChartImpl cTRadarChartImpl, int i) {
        this.kind = i;
        this.target = cTRadarChartImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.getAxIdArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewAxId(((Integer) obj).intValue());
            case 2:
                return this.target.getSerArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewSer(((Integer) obj).intValue());
        }
    }
}
