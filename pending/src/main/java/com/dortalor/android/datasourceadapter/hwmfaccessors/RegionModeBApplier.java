/*
 * Wraps one static HwmfRegionMode call on two shapes so it can be passed around as a BiFunction.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.awt.Shape;
import java.util.function.BiFunction;

import org.apache.poi.hwmf.record.HwmfRegionMode;

/** Combines two shapes with a region operation. */
public final class RegionModeBApplier implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        // The casts run before the library call, so a non-Shape argument throws
        // ClassCastException.
        return HwmfRegionMode.b((Shape) obj, (Shape) obj2);
    }
}
