/*
 * Exposes one value of a set-DIB-to-device record per instance: color usage, scan count, start
 * scan, source or destination bounds, or a static helper result.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFill;

/** Supplies one property of a set-DIB-to-device record; the id picks which. */
public final class WmfSetDibToDevSupplier implements Supplier {
    public final int id;
    public final HwmfFill.WmfSetDibToDev dibToDev;

    public WmfSetDibToDevSupplier(HwmfFill.WmfSetDibToDev wmfSetDibToDev, int i) {
        this.id = i;
        this.dibToDev = wmfSetDibToDev;
    }

    @Override
    public final Object get() {
        // Ids 0 to 4 use the record's own getters, and every id outside that range falls through
        // to the static helper. A null record fails on the getter branches with
        // NullPointerException.
        switch (this.id) {
            case 0:
                return this.dibToDev.getColorUsage();
            case 1:
                return this.dibToDev.getScanCount();
            case 2:
                return this.dibToDev.getStartScan();
            case 3:
                return this.dibToDev.getSrcBounds();
            case 4:
                return this.dibToDev.getDstBounds();
            default:
                return HwmfFill.WmfSetDibToDev.a(this.dibToDev);
        }
    }
}
