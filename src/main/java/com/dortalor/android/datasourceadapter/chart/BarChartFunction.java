/*
 * Reads or inserts one element of a fixed bar chart bean at the Integer index it is applied to,
 * and returns that element. Kinds 0, 1 and 4 read axis ids, series and series lines, while 2, 3
 * and any other kind insert series, axis ids and series lines.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartFunction implements Function {
    public final int kind;
    public final CTBarChartImpl target;

    public BarChartFunction(CTBarChartImpl cTBarChartImpl, int i) {
        this.kind = i;
        this.target = cTBarChartImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.getAxIdArray(((Integer) obj).intValue());
            case 1:
                return this.target.getSerArray(((Integer) obj).intValue());
            case 2:
                return this.target.insertNewSer(((Integer) obj).intValue());
            case 3:
                return this.target.insertNewAxId(((Integer) obj).intValue());
            case 4:
                return this.target.getSerLinesArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewSerLines(((Integer) obj).intValue());
        }
    }
}
