/*
 * Holds an HwmfRecord with an id that names both the windowing record class expected and which of
 * its values to return. On get, the record is cast to that class. A record that is neither that
 * class nor a subclass of it is accepted by the constructor and fails with ClassCastException only
 * when get runs.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfRecord;
import org.apache.poi.hwmf.record.HwmfWindowing;

/** Supplies one property of a windowing record; the id picks the record type and property. */
public final class WmfWindowingRecordSupplier implements Supplier {
    public final int id;
    public final HwmfRecord record;

    public WmfWindowingRecordSupplier(HwmfRecord hwmfRecord, int i) {
        this.id = i;
        this.record = hwmfRecord;
    }

    @Override
    public final Object get() {
        // Ids 1 to 3 all return getOffset and ids 4 and 5 return getScale, but each casts to a
        // different class. A maintainer must therefore pair the id with the record's actual class,
        // not just with the property name.
        switch (this.id) {
            case 0:
                return ((HwmfWindowing.WmfIntersectClipRect) this.record).getBounds();
            case 1:
                return ((HwmfWindowing.WmfOffsetClipRgn) this.record).getOffset();
            case 2:
                return ((HwmfWindowing.WmfOffsetViewportOrg) this.record).getOffset();
            case 3:
                return ((HwmfWindowing.WmfOffsetWindowOrg) this.record).getOffset();
            case 4:
                return ((HwmfWindowing.WmfScaleViewportExt) this.record).getScale();
            case 5:
                return ((HwmfWindowing.WmfScaleWindowExt) this.record).getScale();
            case 6:
                return ((HwmfWindowing.WmfSelectClipRegion) this.record).getRegion();
            case 7:
                return ((HwmfWindowing.WmfSetViewportExt) this.record).getExtents();
            case 8:
                return ((HwmfWindowing.WmfSetViewportOrg) this.record).getOrigin();
            case 9:
                return ((HwmfWindowing.WmfSetWindowExt) this.record).getSize();
            // Any id outside 0 to 9, including negatives, expects a WmfSetWindowOrg and returns
            // its origin.
            default:
                return ((HwmfWindowing.WmfSetWindowOrg) this.record).getOrigin();
        }
    }
}
