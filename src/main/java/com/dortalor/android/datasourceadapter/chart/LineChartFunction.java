/*
 * Reads or inserts a series (kinds 0 and 1) or an axis id (kind 2 and any other) of a fixed line
 * chart bean, at the Integer index it is applied to.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartFunction implements Function {
    public final int kind;
    public final CTLineChartImpl target;

    public LineChartFunction(CTLineChartImpl cTLineChartImpl, int i) {
        this.kind = i;
        this.target = cTLineChartImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.getSerArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewSer(((Integer) obj).intValue());
            case 2:
                return this.target.getAxIdArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewAxId(((Integer) obj).intValue());
        }
    }
}
