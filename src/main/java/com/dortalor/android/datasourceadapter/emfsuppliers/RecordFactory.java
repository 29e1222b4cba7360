/*
 * Builds new, empty EMF record objects on demand. The index fixed at construction selects one of
 * thirty record classes, and every get() call creates a fresh object of that class, so one factory
 * instance can stand in for a constructor reference of one record type. Nothing is read or parsed
 * here; the returned record holds only what its no-argument constructor sets.
 */
package com.dortalor.android.datasourceadapter.emfsuppliers;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfHeader;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emf.HemfText;
import org.apache.poi.hemf.record.emf.HemfWindowing;
import org.apache.poi.hemf.record.emf.UnimplementedHemfRecord;

public final class RecordFactory implements Supplier
{
    /**
     * Selects the record class. The field is final, so a given factory always produces the same
     * type.
     */
    public final int index;

    public RecordFactory(int index) {
        this.index=index;
    }

    @Override
    public Object get()
    {
        // Indexes 0 to 28 map one-to-one to record classes. For example, new
        // RecordFactory(15).get() gives an UnimplementedHemfRecord, and index 4 gives a header.
        switch(index){
            case 0:
                return new HemfComment.EmfCommentDataEndGroup();
            case 1:
                return new HemfComment.EmfCommentDataMultiformats();
            case 2:
                return new HemfComment.EmfCommentDataWMF();
            case 3:
                return new HemfComment.EmfCommentDataUnicode();
            case 4:
                return new HemfHeader();
            case 5:
                return new HemfMisc.EmfSetMapMode();
            case 6:
                return new HemfMisc.EmfSetBkMode();
            case 7:
                return new HemfFill.EmfSetPolyfillMode();
            case 8:
                return new HemfMisc.EmfSetRop2();
            case 9:
                return new HemfDraw.EmfPolyBezier();
            case 10:
                return new HemfMisc.EmfSetStretchBltMode();
            case 11:
                return new HemfText.EmfSetTextAlign();
            case 12:
                return new HemfText.EmfSetTextColor();
            case 13:
                return new HemfMisc.EmfSetBkColor();
            case 14:
                return new HemfWindowing.EmfSetOffsetClipRgn();
            case 15:
                return new UnimplementedHemfRecord();
            case 16:
                return new HemfDraw.EmfSetMoveToEx();
            case 17:
                return new HemfWindowing.EmfSetExcludeClipRect();
            case 18:
                return new HemfWindowing.EmfSetIntersectClipRect();
            case 19:
                return new HemfDraw.EmfPolygon();
            case 20:
                return new HemfWindowing.EmfScaleViewportExtEx();
            case 21:
                return new HemfWindowing.EmfScaleWindowExtEx();
            case 22:
                return new HemfMisc.EmfSaveDc();
            case 23:
                return new HemfMisc.EmfRestoreDc();
            case 24:
                return new HemfMisc.EmfSetWorldTransform();
            case 25:
                return new HemfMisc.EmfModifyWorldTransform();
            case 26:
                return new HemfWindowing.EmfSetViewportExtEx();
            case 27:
                return new HemfDraw.EmfSelectObject();
            case 28:
                return new HemfMisc.EmfCreatePen();
            // Index 29 and anything outside 0 to 28, such as -1 or 40, create a brush-indirect
            // record. A wrong index therefore yields a record of the wrong type instead of an
            // error.
            default:
                return new HemfMisc.EmfCreateBrushIndirect();
        }
    }
}
