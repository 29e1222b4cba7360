/*
 * Abstract SdkMetric that keeps two independent nullable Long readings beside the metric type. The
 * constructor sets neither reading, so both start as null until their setters run. Subclasses must
 * still supply getValue.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

import com.vungle.ads.internal.protos.Sdk$SDKMetric;

public abstract class DualValueMetric extends SdkMetric {
    private Long valueFirst;
    private Long valueSecond;

    public DualValueMetric(Sdk$SDKMetric.SDKMetricType metricType) {
        super(metricType);
        // Runs the same null check the superclass constructor has already applied to metricType.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metricType, "metricType");
    }

    public final Long getValueFirst() {
        return this.valueFirst;
    }

    public final Long getValueSecond() {
        return this.valueSecond;
    }

    public final void setValueFirst(Long l) {
        this.valueFirst = l;
    }

    public final void setValueSecond(Long l) {
        this.valueSecond = l;
    }
}
