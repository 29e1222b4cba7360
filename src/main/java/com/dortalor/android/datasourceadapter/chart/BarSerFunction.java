/*
 * Reads or inserts a data point (kinds 0 and 1) or a trendline (kind 2 and any other) of a fixed
 * bar series bean, at the Integer index it is applied to, and returns that element.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

public final class BarSerFunction implements Function {
    public final int kind;
    public final CTBarSerImpl target;

    public BarSerFunction(CTBarSerImpl cTBarSerImpl, int i) {
        this.kind = i;
        this.target = cTBarSerImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.getDPtArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewDPt(((Integer) obj).intValue());
            case 2:
                return this.target.getTrendlineArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewTrendline(((Integer) obj).intValue());
        }
    }
}
