/*
 * Gives deferred access to an escape record's function or its data, with the id set at
 * construction choosing which.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfEscape;

/** Supplies one property of an escape record; the id picks which. */
public final class WmfEscapeSupplier implements Supplier {
    public final int id;
    public final HwmfEscape escape;

    public WmfEscapeSupplier(HwmfEscape hwmfEscape, int i) {
        this.id = i;
        this.escape = hwmfEscape;
    }

    @Override
    public final Object get() {
        // Id 0 returns getEscapeFunction; any other id returns getEscapeData.
        switch (this.id) {
            case 0:
                return this.escape.getEscapeFunction();
            default:
                return this.escape.getEscapeData();
        }
    }
}
