/*
 * Exposes one value of an extended text-out record per instance: getReference, getBounds,
 * getOptions, or one of two static helper results, chosen by the id.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfText;

/** Supplies one property of an extended text-out record; the id picks which. */
public final class WmfExtTextOutSupplier implements Supplier {
    public final int id;
    public final HwmfText.WmfExtTextOut textOut;

    public WmfExtTextOutSupplier(HwmfText.WmfExtTextOut wmfExtTextOut, int i) {
        this.id = i;
        this.textOut = wmfExtTextOut;
    }

    @Override
    public final Object get() {
        // Ids 0 to 2 use instance getters and 3 uses a static helper. Every other id falls through
        // to the static a helper.
        switch (this.id) {
            case 0:
                return this.textOut.getReference();
            case 1:
                return this.textOut.getBounds();
            case 2:
                return this.textOut.getOptions();
            case 3:
                return HwmfText.WmfExtTextOut.c(this.textOut);
            default:
                return HwmfText.WmfExtTextOut.a(this.textOut);
        }
    }
}
