/*
 * Bundles many unrelated one-argument conversions into one Function whose kind picks the branch:
 * finishing Guava immutable builders, wrapping boxed numbers in primitive optionals, passing
 * spliterators to Streams helpers, reading values from POI slide-show records and text, making a
 * localized date formatter, and wrapping Visio geometry rows as typed row objects. The kind is
 * fixed at construction and each call only casts its argument and delegates, so a kind that does
 * not match the argument's type fails with ClassCastException.
 */
package com.dortalor.android.datasourceadapter.mi;

import com.google.common.collect.Comparators;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Streams;
import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Spliterator;
import java.util.function.Function;

import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.TextSpecInfoRun;
import org.apache.poi.hslf.usermodel.HSLFShapePlaceholderDetails;
import org.apache.poi.hslf.usermodel.HSLFSlideShowImpl;
import org.apache.poi.hslf.usermodel.HSLFTextRun;
import org.apache.poi.sl.usermodel.TextParagraph;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xdgf.usermodel.section.geometry.ArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.LineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.MoveTo;
import org.apache.poi.xdgf.usermodel.section.geometry.NURBSTo;
import org.apache.poi.xdgf.usermodel.section.geometry.PolyLineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelCubBezTo;

public final class ResultMapper implements Function {

    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            // Any kind outside 0 to 28, negatives included, builds a RelCubBezTo; the label is
            // written first but is chosen only when no case matches.
            default:
                return new RelCubBezTo((RowType) obj);
            case 0:
                return ((ImmutableSortedSet.Builder) obj).build();
            case 1:
                return ((ImmutableListMultimap.Builder) obj).build();
            case 2:
                return ((ImmutableSetMultimap.Builder) obj).build();
            case 3:
                // ImmutableMap.copyOf keeps the LinkedHashMap's insertion order but rejects null
                // keys or values with NullPointerException.
                return ImmutableMap.copyOf((LinkedHashMap) obj);
            case 4:
                // buildOrThrow throws IllegalArgumentException when two entries share a key under
                // the builder's comparator, instead of keeping one.
                return ((ImmutableSortedMap.Builder) obj).buildOrThrow();
            case 5:
                return Comparators.a((Optional) obj);
            case 6:
                return Comparators.b((Optional) obj);
            case 7:
                // Cases 7, 8 and 12 unbox their argument, so a null input throws
                // NullPointerException rather than giving an empty optional.
                return OptionalInt.of((Integer) obj);
            case 8:
                return OptionalDouble.of(((Double) obj).doubleValue());
            case 9:
                return Streams.b((Spliterator.OfDouble) obj);
            case 10:
                return Streams.h((Spliterator.OfLong) obj);
            case 11:
                return Streams.i((Spliterator) obj);
            case 12:
                return OptionalLong.of(((Long) obj).longValue());
            case 13:
                return Streams.c((Spliterator.OfInt) obj);
            case 14:
                return ((ImmutableTable.Builder) obj).build();
            case 15:
                return HSLFShapePlaceholderDetails.c((Record) obj);
            case 16:
                return ((TextSpecInfoRun) obj).getLangId();
            case 17:
                return HSLFShapePlaceholderDetails.a((Short) obj);
            case 18:
                return HSLFSlideShowImpl.b((Integer) obj);
            case 19:
                return HSLFTextRun.b((TextShape) obj);
            case 20:
                return HSLFTextRun.a((TextParagraph) obj);
            case 21:
                return ((TextRun) obj).getFieldType();
            case 22:
                return DateTimeFormatter.ofLocalizedDate((FormatStyle) obj);
            case 23:
                // Only the key of the entry is kept, and the cast makes a key of another type fail
                // here rather than later.
                return (LocaleID) ((AbstractMap.SimpleEntry) obj).getKey();
            case 24:
                // Cases 24 to 28 and the default all take the same RowType input and differ only
                // in which geometry row class is built.
                return new ArcTo((RowType) obj);
            case 25:
                return new LineTo((RowType) obj);
            case 26:
                return new MoveTo((RowType) obj);
            case 27:
                return new NURBSTo((RowType) obj);
            case 28:
                return new PolyLineTo((RowType) obj);
        }
    }
}
