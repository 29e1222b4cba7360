/*
 * Implements one Function whose behaviour is fixed at construction by an integer variant. apply
 * casts its argument to the type that variant expects and returns one value derived from it: a
 * table border or cell margin element (read or newly added), a copy of a formatting record, a
 * path, a field read, a new list or a formatted string. An argument of the wrong type for the
 * chosen variant fails with a ClassCastException at the cast.
 */
package com.dortalor.android.datasourceadapter.docx;

import com.google.common.collect.Multiset;

import io.grpc.xds.f;
import io.grpc.xds.i;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.function.Function;

import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.cf.Threshold;
import org.apache.poi.hssf.record.common.ExtendedColor;
import org.apache.poi.hssf.record.common.FormatRun;
import org.apache.poi.hssf.record.common.PhRun;
import org.apache.poi.sl.draw.DrawPaint;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.ColorStyle;
import org.apache.poi.sl.usermodel.Comment;
import org.apache.poi.sl.usermodel.TextRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

/* Shared holder for many small conversions; the variant picks which one runs. */
public final class ConverterFunction implements Function {
    /**
     * Set once in the constructor and never changed. Values 0 to 23 select an explicit case, and
     * any other value, including a negative one, falls through to the formatting default.
     */
    public final int variant;

    public ConverterFunction(int i) {
        this.variant = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object t) {
        switch (this.variant) {
            case 0:
                // Cases 0 to 8 come in get and addNew pairs on the same child element, so a caller
                // chooses between reading the existing child and appending a new one by picking
                // the variant.
                return ((CTTblBorders) t).getInsideH();
            case 1:
                return ((CTTblBorders) t).addNewInsideH();
            case 2:
                return ((CTTblBorders) t).getLeft();
            case 3:
                return ((CTTblBorders) t).addNewLeft();
            case 4:
                return Boolean.valueOf(((CTTblCellMar) t).isSetRight());
            case 5:
                return ((CTTblCellMar) t).getRight();
            case 6:
                return ((CTTblCellMar) t).addNewRight();
            case 7:
                return ((CTTblCellMar) t).getTop();
            case 8:
                return ((CTTblCellMar) t).addNewTop();
            case 9:
                return ((ColorGradientThreshold) t).copy();
            case 10:
                return ((ExtendedColor) t).copy();
            case 11:
                return ((Threshold) t).copy();
            case 12:
                return DrawPaint.a((ColorStyle) t);
            case 13:
                return DrawPaint.applyColorTransform((ColorStyle) t);
            case 14:
                return new PhRun((PhRun) t);
            case 15:
                return new FormatRun((FormatRun) t);
            case 16:
                return SlideShowExtractor.t((TextRun) t);
            case 17:
                return SlideShowExtractor.q((TextRun) t);
            case 18:
                return SlideShowExtractor.b((Comment) t);
            case 19:
                return ((Path) t).toAbsolutePath();
            case 20:
                return ((File) t).toPath();
            case 21:
                return ((i) t).a;
            case 22:
                return ((f) t).a_3;
            case 23:
                f it = (f) t;
                // The cast still runs, so a non-f argument throws, but the result is always a new
                // empty list whatever the argument holds.
                return new ArrayList();
            default:
                // Reports the entry's element and its count plus one, so an entry with count 3
                // gives "count: 4". Every variant outside 0 to 23 reaches this line.
                return String.format("Address: %s, count: %d", ((Multiset.Entry) t).getElement(), Integer.valueOf(((Multiset.Entry) t).getCount() + 1));
        }
    }
}
