/*
 * Reads or inserts one chart or axis element of a fixed plot area bean at the Integer index it is
 * applied to, and returns that element.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaFunction implements Function {
    public final int kind;
    public final CTPlotAreaImpl target;

    public PlotAreaFunction(CTPlotAreaImpl cTPlotAreaImpl, int i) {
        this.kind = i;
        this.target = cTPlotAreaImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Each chart type keeps its own list, so the index counts only charts of that
                // type. For example, inserting bar chart 0 does not renumber existing pie charts.
                return this.target.insertNewBarChart(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewDoughnutChart(((Integer) obj).intValue());
            case 2:
                return this.target.getPieChartArray(((Integer) obj).intValue());
            case 3:
                return this.target.insertNewPieChart(((Integer) obj).intValue());
            case 4:
                return this.target.getArea3DChartArray(((Integer) obj).intValue());
            case 5:
                return this.target.insertNewArea3DChart(((Integer) obj).intValue());
            case 6:
                return this.target.getAreaChartArray(((Integer) obj).intValue());
            case 7:
                return this.target.insertNewAreaChart(((Integer) obj).intValue());
            case 8:
                return this.target.getSerAxArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewSerAx(((Integer) obj).intValue());
        }
    }
}
