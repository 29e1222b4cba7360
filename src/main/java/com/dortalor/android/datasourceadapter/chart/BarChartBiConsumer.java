/*
 * Replaces the element at a zero-based index in one of three lists of a fixed bar chart bean:
 * series for kind 0, axis ids for kind 1, and series lines for any other kind.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTChartLines;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

public final class BarChartBiConsumer implements BiConsumer {
    public final int kind;
    public final CTBarChartImpl target;

    public BarChartBiConsumer(CTBarChartImpl cTBarChartImpl, int i) {
        this.kind = i;
        this.target = cTBarChartImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                this.target.setSerArray(((Integer) obj).intValue(), (CTBarSer) obj2);
                return;
            case 1:
                this.target.setAxIdArray(((Integer) obj).intValue(), (CTUnsignedInt) obj2);
                return;
            default:
                this.target.setSerLinesArray(((Integer) obj).intValue(), (CTChartLines) obj2);
                return;
        }
    }
}
