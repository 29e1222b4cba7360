/*
 * Packs many different filter tests into one Predicate type, pairing a fixed value captured at
 * construction with the tested argument. The integer picks a branch that casts the captured value
 * and the argument to that branch's types and forwards them to a library helper or a direct check.
 * Most branches only forward their two values, while the membership branches also unpack the
 * argument first. Instances are immutable and only read their fields.
 */
package com.dortalor.android.datasourceadapter.dispatch;

import com.dortalor.android.datasourceadapter.content.FunctionDispatcher;
import com.dortalor.android.datasourceadapter.functions.StringFunction;
import com.dortalor.android.datasourceadapter.items.NamedItem;
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils;

import io.grpc.xds.f;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipExtraField;
import org.apache.commons.compress.archivers.zip.ZipShort;
import org.apache.commons.compress.archivers.zip.ZipSplitReadOnlySeekableByteChannel;
import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.file.PathFilter;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.WildcardFilter;
import org.apache.commons.io.input.BOMInputStream;
import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.poi.ddf.AbstractEscherOptRecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.javax.xml.namespace.QName;
import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.xmlbeans.QNameSetSpecification;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;

/* One class serves many bound predicates; kind selects the body, target is the bound value. */
public final class FilterPredicate implements Predicate {
    /**
     * Picks the branch in test; values 0 through 18 are named and any other value uses the negated
     * membership test.
     */
    public final int kind;
    /**
     * The captured value whose type must match the branch chosen by kind; a mismatch surfaces as
     * ClassCastException only when test runs, not at construction.
     */
    public final Object target;

    /**
     * The bound value comes first and the selector second, so swapping the two arguments would
     * compile but box the int as the target.
     */
    public FilterPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Each branch casts both the target and the argument, so one instance works only with
        // inputs of the types its branch expects.
        switch (this.kind) {
            case 0:
                return PathUtils.a((PathFilter) this.target, (Path) obj);
            case 1:
                // Expects a map entry whose value is a NamedItem; for example, target list
                // ["a","b"] and an entry whose item name is "b" yields true, while a null value
                // throws NullPointerException.
                String str = ((NamedItem) ((Map.Entry) obj).getValue()).name;
                return ((List) this.target).contains(str);
            case 2:
                return ((IOFileFilter) this.target).accept((File) obj);
            case 3:
                return WildcardFilter.a((Path) this.target, (String) obj);
            case 4:
                return AbstractEscherOptRecord.d((EscherProperty) this.target, (EscherProperty) obj);
            case 5:
                return AbstractEscherOptRecord.c((EscherPropertyTypes) this.target, (EscherProperty) obj);
            case 6:
                return BOMInputStream.b((BOMInputStream) this.target, (ByteOrderMark) obj);
            case 7:
                // Equality here uses the observer's equals, so the predicate matches entries equal
                // to the one bound instance.
                return ((FileAlterationObserver) this.target).equals((FileAlterationObserver) obj);
            case 8:
                return ((FileAlterationListener) this.target).equals((FileAlterationListener) obj);
            case 9:
                return ZipArchiveEntry.b((ZipShort) this.target, (ZipExtraField) obj);
            case 10:
                return ZipSplitReadOnlySeekableByteChannel.f((Pattern) this.target, (Path) obj);
            case 11:
                return PPDrawing.h((EscherRecordTypes) this.target, (EscherRecord) obj);
            case 12:
                return PPDrawing.c((RecordTypes) this.target, (Record) obj);
            case 13:
                return RevocationData.a((byte[]) this.target, (byte[]) obj);
            case 14:
                return XWPFParagraph.a((CTSimpleField) this.target, (XWPFRun) obj);
            case 15:
                return XWPFParagraph.e((CTHyperlink) this.target, (XWPFRun) obj);
            case 16:
                // True when the argument is a member of the bound name set.
                return ((QNameSetSpecification) this.target).contains((QName) obj);
            case 17:
                return DisplayUtils.matchesStringFunction((StringFunction) this.target, obj);
            case 18:
                return DisplayUtils.matchesDispatcher((FunctionDispatcher) this.target, obj);
            default:
                // Reads a string from the argument and keeps it only when the bound list lacks it,
                // the reverse of the kind 1 check: with target ["x"], an argument holding "x"
                // gives false and "y" gives true.
                String str2 = ((f) obj).a_3;
                return !((ArrayList) this.target).contains(str2);
        }
    }
}
