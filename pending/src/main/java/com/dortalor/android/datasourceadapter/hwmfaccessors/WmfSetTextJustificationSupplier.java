/*
 * Defers one of two static WmfSetTextJustification calls on a stored record until get, so callers
 * can hold the read as a Supplier.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfText;

/** Supplies one property of a text-justification record; the id picks which. */
public final class WmfSetTextJustificationSupplier implements Supplier {
    public final int id;
    public final HwmfText.WmfSetTextJustification justification;

    public WmfSetTextJustificationSupplier(HwmfText.WmfSetTextJustification wmfSetTextJustification, int i) {
        this.id = i;
        this.justification = wmfSetTextJustification;
    }

    @Override
    public final Object get() {
        // Only id 0 maps to b and every other id maps to a, so the order runs opposite to the
        // helper names.
        switch (this.id) {
            case 0:
                return HwmfText.WmfSetTextJustification.b(this.justification);
            default:
                return HwmfText.WmfSetTextJustification.a(this.justification);
        }
    }
}
