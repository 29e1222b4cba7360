/*
 * Reads one value of a text-align record through one of four static WmfSetTextAlign helpers,
 * chosen per instance by the id set at construction.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfText;

/** Supplies one property of a text-align record; the id picks which. */
public final class WmfSetTextAlignSupplier implements Supplier {
    public final int id;
    public final HwmfText.WmfSetTextAlign align;

    public WmfSetTextAlignSupplier(HwmfText.WmfSetTextAlign wmfSetTextAlign, int i) {
        this.id = i;
        this.align = wmfSetTextAlign;
    }

    @Override
    public final Object get() {
        // Ids 0, 1 and 2 select helpers a, b and c. Any other id, for example 3 or 10, selects d.
        switch (this.id) {
            case 0:
                return HwmfText.WmfSetTextAlign.a(this.align);
            case 1:
                return HwmfText.WmfSetTextAlign.b(this.align);
            case 2:
                return HwmfText.WmfSetTextAlign.c(this.align);
            default:
                return HwmfText.WmfSetTextAlign.d(this.align);
        }
    }
}
