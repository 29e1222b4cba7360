/*
 * Reads (kind 0) or inserts (any other kind) the data point at an Integer index of a fixed radar
 * series bean, and returns it.
 */
package com.dortalor.android.datasourceadapter.chart;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;

public final class RadarSerFunction implements Function {
    public final int kind;
    public final CTRadarSerImpl target;

    public RadarSerFunction(CTRadarSerImpl cTRadarSerImpl, int i) {
        this.kind = i;
        this.target = cTRadarSerImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.getDPtArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewDPt(((Integer) obj).intValue());
        }
    }
}
