/*
 * Replaces a series (kind 0) or an axis id (any other kind) at an Integer index in a fixed line
 * chart bean.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

public final class LineChartBiConsumer implements BiConsumer {
    public final int kind;
    public final CTLineChartImpl target;

    public LineChartBiConsumer(CTLineChartImpl cTLineChartImpl, int i) {
        this.kind = i;
        this.target = cTLineChartImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                this.target.setSerArray(((Integer) obj).intValue(), (CTLineSer) obj2);
                return;
            default:
                this.target.setAxIdArray(((Integer) obj).intValue(), (CTUnsignedInt) obj2);
                return;
        }
    }
}
