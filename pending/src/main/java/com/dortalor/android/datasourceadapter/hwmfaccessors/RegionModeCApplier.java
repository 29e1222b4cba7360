/*
 * Exposes one static two-shape HwmfRegionMode call as a raw BiFunction value.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.awt.Shape;
import java.util.function.BiFunction;

import org.apache.poi.hwmf.record.HwmfRegionMode;

/** Combines two shapes with a region operation. */
public final class RegionModeCApplier implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both arguments must be Shape instances; anything else throws ClassCastException here.
        return HwmfRegionMode.c((Shape) obj, (Shape) obj2);
    }
}
