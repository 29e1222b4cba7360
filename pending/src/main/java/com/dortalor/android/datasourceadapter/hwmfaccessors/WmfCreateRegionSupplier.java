/*
 * Holds a create-region record and an id, and on each get reads one value from the record through
 * a static WmfCreateRegion helper chosen by the id. Nothing is cached, so each get call repeats
 * the lookup.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfWindowing;

/** Supplies one property of a create-region record; the id picks which. */
public final class WmfCreateRegionSupplier implements Supplier {
    public final int id;
    public final HwmfWindowing.WmfCreateRegion region;

    public WmfCreateRegionSupplier(HwmfWindowing.WmfCreateRegion wmfCreateRegion, int i) {
        this.id = i;
        this.region = wmfCreateRegion;
    }

    @Override
    public final Object get() {
        // Ids 0 to 6 each map to one helper. Any other id, such as 7 or -1, uses the default
        // helper, so renumbering the cases changes which value callers receive.
        switch (this.id) {
            case 0:
                return HwmfWindowing.WmfCreateRegion.d(this.region);
            case 1:
                return HwmfWindowing.WmfCreateRegion.g(this.region);
            case 2:
                return HwmfWindowing.WmfCreateRegion.a(this.region);
            case 3:
                return HwmfWindowing.WmfCreateRegion.b(this.region);
            case 4:
                return HwmfWindowing.WmfCreateRegion.f(this.region);
            case 5:
                return HwmfWindowing.WmfCreateRegion.c(this.region);
            case 6:
                return HwmfWindowing.WmfCreateRegion.h(this.region);
            default:
                return HwmfWindowing.WmfCreateRegion.e(this.region);
        }
    }
}
