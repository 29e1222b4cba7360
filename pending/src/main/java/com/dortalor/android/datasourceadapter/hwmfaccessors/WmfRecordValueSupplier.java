/*
 * Pairs any GenericRecord with an id and, on get, casts the record to the WMF type that the id
 * expects and returns one of its properties. The id therefore encodes both the record class and
 * the property. The pairing is checked only when get runs: a record that is neither that class nor
 * a subclass passes the constructor and then throws ClassCastException from the cast. Most cases
 * call a public getter, while cases 18, 20, 26 and 27 pass the record to a static helper on its
 * own class.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.hwmf.record.HwmfColorRef;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfEscape;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfPalette;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;

/** Supplies one property of a WMF record; the id picks the record type and property. */
public final class WmfRecordValueSupplier implements Supplier {
    public final int id;
    /**
     * Typed only as GenericRecord, so nothing at construction confirms that it fits the id.
     */
    public final GenericRecord record;

    public WmfRecordValueSupplier(GenericRecord genericRecord, int i) {
        this.id = i;
        this.record = genericRecord;
    }

    @Override
    public final Object get() {
        // Example: an HwmfColorRef with id 0 returns getColor. The same object with id 2 throws
        // ClassCastException, because it is cast to WmfLineTo.
        switch (this.id) {
            case 0:
                return ((HwmfColorRef) this.record).getColor();
            case 1:
                return ((HwmfDraw.WmfEllipse) this.record).getBounds();
            case 2:
                return ((HwmfDraw.WmfLineTo) this.record).getPoint();
            case 3:
                return ((HwmfDraw.WmfMoveTo) this.record).getPoint();
            case 4:
                return ((HwmfDraw.WmfPolyPolygon) this.record).getPolyList();
            case 5:
                return ((HwmfDraw.WmfPolygon) this.record).getPoly();
            case 6:
                return ((HwmfDraw.WmfRectangle) this.record).getBounds();
            case 7:
                return ((HwmfDraw.WmfSelectObject) this.record).getObjectIndex();
            case 8:
                return ((HwmfEscape.WmfEscapeUnknownData) this.record).getEscapeDataBytes();
            case 9:
                return ((HwmfFill.WmfExtFloodFill) this.record).getMode();
            case 10:
                // Ids 10 and 11 both read getRegionIndex but cast to different classes, so an id
                // must match the record's class even where getter names repeat.
                return ((HwmfFill.WmfInvertRegion) this.record).getRegionIndex();
            case 11:
                return ((HwmfFill.WmfPaintRegion) this.record).getRegionIndex();
            case 12:
                return ((HwmfFill.WmfSetPolyfillMode) this.record).getPolyFillMode();
            case 13:
                return ((HwmfMisc.WmfCreatePatternBrush) this.record).getPattern();
            case 14:
                return ((HwmfMisc.WmfDeleteObject) this.record).getObjectIndex();
            case 15:
                return ((HwmfMisc.WmfRestoreDc) this.record).getNSavedDC();
            case 16:
                // Ids 16 and 28 both return getColorRef, but from WmfSetBkColor and
                // WmfSetTextColor respectively.
                return ((HwmfMisc.WmfSetBkColor) this.record).getColorRef();
            case 17:
                return ((HwmfMisc.WmfSetBkMode) this.record).getBkMode();
            case 18:
                return HwmfMisc.WmfSetLayout.a((HwmfMisc.WmfSetLayout) this.record);
            case 19:
                return ((HwmfMisc.WmfSetMapMode) this.record).getMapMode();
            case 20:
                return HwmfMisc.WmfSetMapperFlags.a((HwmfMisc.WmfSetMapperFlags) this.record);
            case 21:
                return ((HwmfMisc.WmfSetRop2) this.record).getDrawMode();
            case 22:
                return ((HwmfMisc.WmfSetStretchBltMode) this.record).getStretchBltMode();
            case 23:
                return ((HwmfPalette.WmfResizePalette) this.record).getNumberOfEntries();
            case 24:
                return ((HwmfPalette.WmfSelectPalette) this.record).getPaletteIndex();
            case 25:
                return ((HwmfText.WmfCreateFontIndirect) this.record).getFont();
            case 26:
                return HwmfText.WmfExtTextOutOptions.a((HwmfText.WmfExtTextOutOptions) this.record);
            case 27:
                return HwmfText.WmfSetTextCharExtra.a((HwmfText.WmfSetTextCharExtra) this.record);
            case 28:
                return ((HwmfText.WmfSetTextColor) this.record).getColorRef();
            default:
                // Every id outside 0 to 28, including negatives, expects a WmfExcludeClipRect and
                // returns its bounds.
                return ((HwmfWindowing.WmfExcludeClipRect) this.record).getBounds();
        }
    }
}
