/*
 * Produces one object per get call from a fixed menu selected by the id. The menu mixes WMF record
 * constructors, POI database-function classes, commons-io factory calls and EMF comment data
 * types. Cases written with new yield a fresh instance on every call, so callers never share state
 * through them. What the static calls return is decided by those classes. The factory holds no
 * state beyond the id, so one instance can be reused for repeated creation.
 */
package com.dortalor.android.datasourceadapter.hwmfaccessors;

import java.util.function.Supplier;

import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.commons.io.output.BrokenOutputStream;
import org.apache.commons.io.output.BrokenWriter;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hwmf.record.HwmfEscape;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.ss.formula.functions.DAverage;
import org.apache.poi.ss.formula.functions.DCount;
import org.apache.poi.ss.formula.functions.DCountA;
import org.apache.poi.ss.formula.functions.DGet;
import org.apache.poi.ss.formula.functions.DMax;
import org.apache.poi.ss.formula.functions.DMin;
import org.apache.poi.ss.formula.functions.DProduct;
import org.apache.poi.ss.formula.functions.DStdev;
import org.apache.poi.ss.formula.functions.DStdevp;
import org.apache.poi.ss.formula.functions.DSum;
import org.apache.poi.ss.formula.functions.DVar;
import org.apache.poi.ss.formula.functions.DVarp;

/** Creates a new object; the id picks which one. */
public final class WmfObjectFactory implements Supplier {
    public final int id;

    public WmfObjectFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        // Ids 0 to 5 construct WMF records and 6 to 7 call static HwmfText methods. Ids 8 to 10
        // and 23 to 24 go to commons-io static calls, and 11 to 22 create database functions. Ids
        // 25 to 28 cover the temporary path and EMF comment data. Anything else, such as 29 or -1,
        // yields a new EmfCommentDataBeginGroup.
        switch (this.id) {
            case 0:
                return new HwmfMisc.WmfCreatePenIndirect();
            case 1:
                return new HwmfWindowing.WmfCreateRegion();
            case 2:
                return new HwmfEscape();
            case 3:
                return new HwmfWindowing.WmfExcludeClipRect();
            case 4:
                return new HwmfFill.WmfExtFloodFill();
            case 5:
                return new HwmfText.WmfExtTextOut();
            case 6:
                return HwmfText.WmfExtTextOut.b();
            case 7:
                return HwmfText.WmfTextOut.b();
            case 8:
                return BrokenInputStream.f();
            case 9:
                return BrokenReader.f();
            case 10:
                return ReadAheadInputStream.i();
            case 11:
                // Ids 11 through 22 each construct one POI database function. Callers depend on
                // this fixed numbering, not on alphabetical order.
                return new DGet();
            case 12:
                return new DStdevp();
            case 13:
                return new DVar();
            case 14:
                return new DVarp();
            case 15:
                return new DProduct();
            case 16:
                return new DMin();
            case 17:
                return new DMax();
            case 18:
                return new DSum();
            case 19:
                return new DCount();
            case 20:
                return new DCountA();
            case 21:
                return new DAverage();
            case 22:
                return new DStdev();
            case 23:
                return BrokenOutputStream.f();
            case 24:
                return BrokenWriter.b();
            case 25:
                // Unlike the other cases, this returns the temporary-directory Path from
                // commons-io rather than a newly constructed object.
                return PathUtils.getTempDirectory();
            case 26:
                return HemfComment.EmfCommentDataGeneric.a();
            case 27:
                return new HemfComment.EmfCommentDataGeneric();
            case 28:
                return new HemfComment.EmfCommentDataPlus();
            default:
                return new HemfComment.EmfCommentDataBeginGroup();
        }
    }
}
