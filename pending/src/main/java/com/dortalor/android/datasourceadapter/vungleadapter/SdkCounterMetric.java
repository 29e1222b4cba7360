/*
 * SdkMetric holding one nullable Long that can be accumulated with addValue, overwritten with
 * setValue, or stamped with the wall-clock time by markTime. getValue reports an unset value as 0,
 * while getRawValue exposes the null.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

import com.vungle.ads.internal.protos.Sdk$SDKMetric;

public final class SdkCounterMetric extends SdkMetric {
    private Long value;

    public SdkCounterMetric(Sdk$SDKMetric.SDKMetricType metricType) {
        super(metricType);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metricType, "metricType");
    }

    public final void addValue(long amount) {
        Long current = this.value;
        // An unset value counts as 0. On a fresh metric, addValue(5) gives 5 and a further
        // addValue(3) gives 8. A sum past Long.MAX_VALUE wraps without error.
        this.value = Long.valueOf(amount + (current != null ? current.longValue() : 0L));
    }

    @Override
    public long getValue() {
        Long current = this.value;
        if (current != null) {
            return current.longValue();
        }
        return 0L;
    }

    public final Long getRawValue() {
        return this.value;
    }

    /**
     * Overwrites any accumulated count with System.currentTimeMillis, so a later addValue adds to
     * that timestamp.
     */
    public final void markTime() {
        this.value = Long.valueOf(System.currentTimeMillis());
    }

    public final void setValue(Long l) {
        this.value = l;
    }
}
