/*
 * Dispatches get() on a selector fixed at construction to one accessor of an untyped target.
 * Selectors 0–16 read HSLF records, 17–27 count child elements of chart XML beans, and 28 and the
 * default build a Guava multimap. The selector decides which class target is cast to, so whoever
 * creates the supplier must pass a matching pair; nothing checks the pairing until get() runs.
 */
package com.dortalor.android.datasourceadapter.hslf;

import com.google.common.collect.MultimapBuilder;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.DocumentEncryptionAtom;
import org.apache.poi.hslf.record.ExControlAtom;
import org.apache.poi.hslf.record.ExHyperlinkAtom;
import org.apache.poi.hslf.record.ExObjListAtom;
import org.apache.poi.hslf.record.ExObjRefAtom;
import org.apache.poi.hslf.record.FontEmbeddedData;
import org.apache.poi.hslf.record.MasterTextPropAtom;
import org.apache.poi.hslf.record.OutlineTextRefAtom;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.PPDrawingGroup;
import org.apache.poi.hslf.record.PersistPtrHolder;
import org.apache.poi.hslf.record.RoundTripHFPlaceholder12;
import org.apache.poi.hslf.record.SoundData;
import org.apache.poi.hslf.record.StyleTextProp9Atom;
import org.apache.poi.hslf.record.TextBytesAtom;
import org.apache.poi.hslf.record.TextCharsAtom;
import org.apache.poi.hslf.record.UnknownRecordPlaceholder;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;

public final class MixedRecordSupplier implements Supplier {
    public final int selector;
    /**
     * Declared Object because its type varies by selector; a mismatched pair compiles and is
     * accepted here.
     */
    public final Object target;

    public MixedRecordSupplier(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        // Worked example: with a CTPieChartImpl and selector 24, get() returns its ser count,
        // while the same object with selector 23 throws ClassCastException because the cast to
        // CTPie3DChartImpl fails.
        switch (this.selector) {
            case 0:
                // Cases 0–15 cast target and call one getter; a null target passes the cast and
                // then throws NullPointerException on the call.
                return ((DocumentEncryptionAtom) this.target).getEncryptionInfo();
            case 1:
                return ((ExControlAtom) this.target).getSlideId();
            case 2:
                return ((ExHyperlinkAtom) this.target).getNumber();
            case 3:
                return ((ExObjListAtom) this.target).getObjectIDSeed();
            case 4:
                return ((ExObjRefAtom) this.target).getExObjIdRef();
            case 5:
                return ((FontEmbeddedData) this.target).getFontHeader();
            case 6:
                return ((MasterTextPropAtom) this.target).getIndents();
            case 7:
                return ((OutlineTextRefAtom) this.target).getTextIndex();
            case 8:
                return ((PPDrawing) this.target).getEscherRecords();
            case 9:
                return ((PPDrawingGroup) this.target).getDggContainer();
            case 10:
                return ((PersistPtrHolder) this.target).getSlideLocationsLookup();
            case 11:
                return ((RoundTripHFPlaceholder12) this.target).getPlaceholderId();
            case 12:
                return ((SoundData) this.target).getData();
            case 13:
                return ((StyleTextProp9Atom) this.target).getAutoNumberTypes();
            case 14:
                return ((TextBytesAtom) this.target).getText();
            case 15:
                return ((TextCharsAtom) this.target).getText();
            case 16:
                // Case 16 hands the cast target to the static helper c instead of calling an
                // instance getter.
                return UnknownRecordPlaceholder.c((UnknownRecordPlaceholder) this.target);
            case 17:
                // Cases 17–27 return the int size of a repeated element list, boxed to Integer by
                // the Object return type.
                return ((CTCustSplitImpl) this.target).sizeOfSecondPiePtArray();
            case 18:
                return ((CTDLblsImpl) this.target).sizeOfDLblArray();
            case 19:
                return ((CTDoughnutChartImpl) this.target).sizeOfSerArray();
            case 20:
                return ((CTExtensionListImpl) this.target).sizeOfExtArray();
            case 21:
                return ((CTLegendImpl) this.target).sizeOfLegendEntryArray();
            case 22:
                return ((CTNumDataImpl) this.target).sizeOfPtArray();
            case 23:
                return ((CTPie3DChartImpl) this.target).sizeOfSerArray();
            case 24:
                return ((CTPieChartImpl) this.target).sizeOfSerArray();
            case 25:
                return ((CTPieSerImpl) this.target).sizeOfDPtArray();
            case 26:
                return ((CTRadarSerImpl) this.target).sizeOfDPtArray();
            case 27:
                return ((CTStrDataImpl) this.target).sizeOfPtArray();
            case 28:
                // Cases 28 and default call build() on the stored builder, so every get() produces
                // a separate empty multimap rather than sharing one.
                return ((MultimapBuilder.ListMultimapBuilder) this.target).build();
            default:
                // Any selector other than 0–28, negatives included, arrives here and casts to
                // SetMultimapBuilder, so a ListMultimapBuilder with a wrong selector fails with
                // ClassCastException.
                return ((MultimapBuilder.SetMultimapBuilder) this.target).build();
        }
    }
}
