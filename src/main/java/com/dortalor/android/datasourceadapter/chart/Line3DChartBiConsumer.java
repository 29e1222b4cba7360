/*
 * Replaces the element at an Integer index in the axis-id list (kind 0) or the series list (any
 * other kind) of a fixed 3D line chart bean.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

public final class Line3DChartBiConsumer implements BiConsumer {
    public final int kind;
    public final CTLine3DChartImpl target;

    public Line3DChartBiConsumer(CTLine3DChartImpl cTLine3DChartImpl, int i) {
        this.kind = i;
        this.target = cTLine3DChartImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                this.target.setAxIdArray(((Integer) obj).intValue(), (CTUnsignedInt) obj2);
                return;
            default:
                this.target.setSerArray(((Integer) obj).intValue(), (CTLineSer) obj2);
                return;
        }
    }
}
