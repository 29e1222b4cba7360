/*
 * Removes the element at a zero-based index from a fixed bar chart bean, with kind choosing the
 * list: 0 for series, 1 for axis ids, and anything else for series lines.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartConsumer implements Consumer {
    public final int kind;
    public final CTBarChartImpl target;

    public BarChartConsumer(CTBarChartImpl cTBarChartImpl, int i) {
        this.kind = i;
        this.target = cTBarChartImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.removeSer(((Integer) obj).intValue());
                return;
            case 1:
                this.target.removeAxId(((Integer) obj).intValue());
                return;
            default:
                this.target.removeSerLines(((Integer) obj).intValue());
                return;
        }
    }
}
