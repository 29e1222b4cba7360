/*
 * Removes the axis id (kind 0) or series (any other kind) at the accepted Integer index from a
 * fixed radar chart bean.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartConsumer implements Consumer {
    public final int kind;
    public final CTRadarChartImpl target;

    public RadarChartConsumer(CTRadarChartImpl cTRadarChartImpl, int i) {
        this.kind = i;
        this.target = cTRadarChartImpl;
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
