/*
 * Reads one value of a scan object through static WmfScanObject helpers, each taking the stored
 * object, with the id selecting the helper each time get is called.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfWindowing;

/** Supplies one property of a scan object; the id picks which. */
public final class WmfScanObjectSupplier implements Supplier {
    public final int id;
    public final HwmfWindowing.WmfScanObject scanObject;

    public WmfScanObjectSupplier(HwmfWindowing.WmfScanObject wmfScanObject, int i) {
        this.id = i;
        this.scanObject = wmfScanObject;
    }

    @Override
    public final Object get() {
        // Ids 0 to 4 map to helpers a, e, d, c and f, in that order. Every other id, such as 5 or
        // -1, goes to b.
        switch (this.id) {
            case 0:
                return HwmfWindowing.WmfScanObject.a(this.scanObject);
            case 1:
                return HwmfWindowing.WmfScanObject.e(this.scanObject);
            case 2:
                return HwmfWindowing.WmfScanObject.d(this.scanObject);
            case 3:
                return HwmfWindowing.WmfScanObject.c(this.scanObject);
            case 4:
                return HwmfWindowing.WmfScanObject.f(this.scanObject);
            default:
                return HwmfWindowing.WmfScanObject.b(this.scanObject);
        }
    }
}
