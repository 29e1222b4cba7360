/*
 * Removes a series (kind 0) or an axis id (any other kind) at the accepted Integer index from a
 * fixed line chart bean.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartConsumer implements Consumer {
    public final int kind;
    public final CTLineChartImpl target;

    public LineChartConsumer(CTLineChartImpl cTLineChartImpl, int i) {
        this.kind = i;
        this.target = cTLineChartImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.removeSer(((Integer) obj).intValue());
                return;
            default:
                this.target.removeAxId(((Integer) obj).intValue());
                return;
        }
    }
}
