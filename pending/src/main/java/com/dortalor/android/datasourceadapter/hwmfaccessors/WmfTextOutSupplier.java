/*
 * Reads one of two values from a text-out record through static WmfTextOut helpers, selected by
 * the id.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfText;

/** Supplies one property of a text-out record; the id picks which. */
public final class WmfTextOutSupplier implements Supplier {
    public final int id;
    public final HwmfText.WmfTextOut textOut;

    public WmfTextOutSupplier(HwmfText.WmfTextOut wmfTextOut, int i) {
        this.id = i;
        this.textOut = wmfTextOut;
    }

    @Override
    public final Object get() {
        // Id 0 picks a and any other id picks c.
        switch (this.id) {
            case 0:
                return HwmfText.WmfTextOut.a(this.textOut);
            default:
                return HwmfText.WmfTextOut.c(this.textOut);
        }
    }
}
