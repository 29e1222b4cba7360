/*
 * Replaces an axis id (kind 0) or a series (any other kind) at an Integer index in a fixed radar
 * chart bean.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTRadarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

public final class RadarChartBiConsumer implements BiConsumer {
    public final int kind;
    public final CTRadarChartImpl target;

    public RadarChartBiConsumer(CTRadarChartImpl cTRadarChartImpl, int i) {
        this.kind = i;
        this.target = cTRadarChartImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                this.target.setAxIdArray(((Integer) obj).intValue(), (CTUnsignedInt) obj2);
                return;
            default:
                this.target.setSerArray(((Integer) obj).intValue(), (CTRadarSer) obj2);
                return;
        }
    }
}
