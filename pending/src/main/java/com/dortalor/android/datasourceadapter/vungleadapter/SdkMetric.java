/*
 * Abstract base for SDK metrics. It stores a required metric type and an optional free-text meta
 * string, and leaves the numeric reading to subclasses through getValue.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

import com.vungle.ads.internal.protos.Sdk$SDKMetric;

public abstract class SdkMetric {
    private String meta;
    private Sdk$SDKMetric.SDKMetricType metricType;

    public SdkMetric(Sdk$SDKMetric.SDKMetricType metricType) {
        // Passing null throws here, so metricType is never null once construction succeeds.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metricType, "metricType");
        this.metricType = metricType;
    }

    public final String getMeta() {
        return this.meta;
    }

    public final Sdk$SDKMetric.SDKMetricType getMetricType() {
        return this.metricType;
    }

    /**
     * Each subclass chooses how an unset reading maps to a long; SdkCounterMetric returns 0.
     */
    public abstract long getValue();

    public final void setMeta(String str) {
        this.meta = str;
    }

    public final void setMetricType(Sdk$SDKMetric.SDKMetricType metricType) {
        // Applies the same null check as the constructor, so metricType stays non-null for the
        // object's lifetime.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metricType, "<set-?>");
        this.metricType = metricType;
    }
}
