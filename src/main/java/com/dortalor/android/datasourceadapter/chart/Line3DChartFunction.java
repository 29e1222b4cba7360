/*
 * Returns the element of a fixed 3D line chart bean at an Integer index, either by reading it or
 * by inserting a new empty one there.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartFunction implements Function {
    public final int kind;
    public final CTLine3DChartImpl target;

    public Line3DChartFunction(CTLine3DChartImpl cTLine3DChartImpl, int i) {
        this.kind = i;
        this.target = cTLine3DChartImpl;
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
