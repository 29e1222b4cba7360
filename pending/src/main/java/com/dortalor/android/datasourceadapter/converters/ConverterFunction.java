/*
 * Packs twenty-nine numbered one-argument conversions, plus a default one, into a single Function,
 * chosen by the integer fixed at construction. apply switches on that integer, casts its argument
 * to the type the chosen branch expects and returns that branch's result. A caller must therefore
 * pair each id with input of the matching type, or the cast throws ClassCastException. Ids 0 to 8
 * wrap a Visio RowType in geometry row objects; the others call parsers, value accessors or static
 * helpers of other libraries.
 */
package com.dortalor.android.datasourceadapter.converters;

import com.google.api.pathtemplate.PathTemplate;
import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.compress.harmony.pack200.CPClass;
import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.ClassBands;
import org.apache.commons.compress.harmony.unpack200.IcBands;
import org.apache.commons.compress.harmony.unpack200.SegmentConstantPoolArrayCache;
import org.apache.poi.hsmf.datatypes.Chunks;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hsmf.parsers.POIFSChunkParser;
import org.apache.poi.poifs.crypt.dsig.facets.SignatureFacet;
import org.apache.poi.xdgf.usermodel.section.geometry.Ellipse;
import org.apache.poi.xdgf.usermodel.section.geometry.EllipticalArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.InfiniteLine;
import org.apache.poi.xdgf.usermodel.section.geometry.RelEllipticalArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelLineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelMoveTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelQuadBezTo;
import org.apache.poi.xdgf.usermodel.section.geometry.SplineKnot;
import org.apache.poi.xdgf.usermodel.section.geometry.SplineStart;
import org.apache.poi.xslf.usermodel.XSLFDiagram;
import org.apache.poi.xslf.usermodel.XSLFPlaceholderDetails;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.xmlbeans.SimpleValue;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;

public final class ConverterFunction implements Function {
    /**
     * Selects the branch of apply and stays fixed per instance. Any value outside 0 to 28,
     * negative ones included, reaches the default branch.
     */
    public final int $id;

    public ConverterFunction(int id) {
        this.$id = id;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A null obj passes every cast, so what follows depends on the branch: branches that call
        // a method on obj itself, such as 11 to 14 and 18, throw NullPointerException.
        switch (this.$id) {
            // Ids 0 to 8 each build one geometry row type from the same RowType input, so one
            // instance per id acts as a factory for that row kind.
            case 0:
                return new RelEllipticalArcTo((RowType) obj);
            case 1:
                return new RelLineTo((RowType) obj);
            case 2:
                return new RelMoveTo((RowType) obj);
            case 3:
                return new RelQuadBezTo((RowType) obj);
            case 4:
                return new SplineKnot((RowType) obj);
            case 5:
                return new SplineStart((RowType) obj);
            case 6:
                return new Ellipse((RowType) obj);
            case 7:
                return new EllipticalArcTo((RowType) obj);
            case 8:
                return new InfiniteLine((RowType) obj);
            // Besides 20 and 21, this is the only branch that takes a String, which it parses as a
            // path template.
            case 9:
                return PathTemplate.create((String) obj);
            case 10:
                return Chunks.a((MAPIProperty) obj);
            // Ids 11, 12 and 18 read the same SimpleValue as a String, a BigInteger and a Calendar
            // respectively.
            case 11:
                return ((SimpleValue) obj).getStringValue();
            case 12:
                return ((SimpleValue) obj).getBigIntegerValue();
            case 13:
                return ((CPMethodOrField) obj).getIndexInClass();
            case 14:
                return ((CPMethodOrField) obj).getIndexInClassForConstructor();
            case 15:
                return ClassBands.f((CPClass) obj);
            // Throws ClassCastException when the certificate is not an X.509 one; Class.cast
            // performs the same check as the outer cast.
            case 16:
                return (X509Certificate) X509Certificate.class.cast((Certificate) obj);
            // The supplier is called anew on each apply and its result cast, so nothing is cached
            // between calls.
            case 17:
                return (SignatureFacet) ((Supplier) obj).get();
            case 18:
                return ((SimpleValue) obj).getCalendarValue();
            // Copies the list into a new ArrayList, so later changes to the result leave the input
            // list alone, while the elements themselves are shared.
            case 19:
                return new ArrayList((List) obj);
            case 20:
                return IcBands.b((String) obj);
            case 21:
                return SegmentConstantPoolArrayCache.CachedArray.a((String) obj);
            case 22:
                return POIFSChunkParser.a((Integer) obj);
            case 23:
                return POIFSChunkParser.b((Map.Entry) obj);
            case 24:
                return XSLFDiagram.a((CTTextParagraph) obj);
            case 25:
                return XSLFPlaceholderDetails.a((CTHeaderFooter) obj);
            case 26:
                return XSLFPlaceholderDetails.c((CTHeaderFooter) obj);
            case 27:
                return XSLFPlaceholderDetails.d((CTHeaderFooter) obj);
            case 28:
                return XSLFPlaceholderDetails.b((CTHeaderFooter) obj);
            // Reached by every id above 28 or below 0, so a mistyped id lands here and fails
            // unless obj is a CTTextParagraphProperties.
            default:
                return XSLFTextParagraph.D((CTTextParagraphProperties) obj);
        }
    }
}
