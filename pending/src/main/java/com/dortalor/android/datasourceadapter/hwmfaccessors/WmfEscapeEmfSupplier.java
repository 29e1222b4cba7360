/*
 * Reads one value from an embedded-EMF escape record on each get, with the id fixed at
 * construction selecting it. Ids 0 to 4 go through static WmfEscapeEMF helpers that take the
 * record, while ids 5 to 8 call its instance getters.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfEscape;

/** Supplies one property of an embedded EMF escape record; the id picks which. */
public final class WmfEscapeEmfSupplier implements Supplier {
    public final int id;
    public final HwmfEscape.WmfEscapeEMF escapeEmf;

    public WmfEscapeEmfSupplier(HwmfEscape.WmfEscapeEMF wmfEscapeEMF, int i) {
        this.id = i;
        this.escapeEmf = wmfEscapeEMF;
    }

    @Override
    public final Object get() {
        // Any id not listed, including 9 and negatives, returns getEmfData. A null record fails
        // with NullPointerException on the getter branches, from 5 onward.
        switch (this.id) {
            case 0:
                return HwmfEscape.WmfEscapeEMF.d(this.escapeEmf);
            case 1:
                return HwmfEscape.WmfEscapeEMF.b(this.escapeEmf);
            case 2:
                return HwmfEscape.WmfEscapeEMF.a(this.escapeEmf);
            case 3:
                return HwmfEscape.WmfEscapeEMF.c(this.escapeEmf);
            case 4:
                return HwmfEscape.WmfEscapeEMF.e(this.escapeEmf);
            case 5:
                return this.escapeEmf.getCommentRecordCount();
            case 6:
                return this.escapeEmf.getCurrentRecordSize();
            case 7:
                return this.escapeEmf.getRemainingBytes();
            case 8:
                return this.escapeEmf.getEmfRecordSize();
            default:
                return this.escapeEmf.getEmfData();
        }
    }
}
