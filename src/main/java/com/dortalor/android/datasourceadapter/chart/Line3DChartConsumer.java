/*
 * Removes the axis id (kind 0) or series (any other kind) at the accepted Integer index from a
 * fixed 3D line chart bean.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartConsumer implements Consumer {
    public final int kind;
    public final CTLine3DChartImpl target;

    public Line3DChartConsumer(CTLine3DChartImpl cTLine3DChartImpl, int i) {
        this.kind = i;
        this.target = cTLine3DChartImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.removeAxId(((Integer) obj).intValue());
                return;
            default:
                this.target.removeSer(((Integer) obj).intValue());
                return;
        }
    }
}
