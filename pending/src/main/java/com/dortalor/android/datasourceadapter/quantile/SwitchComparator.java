/*
 * Implements a single Comparator class whose ordering depends on an integer kind fixed at
 * construction; compare switches on that kind to a case that casts both arguments to one type and
 * orders them. Kinds 0 and 1 order quantile Samples by sequence and by value, which
 * QuantileTracker uses to keep its window oldest-first and to walk values when finding the median.
 * The other kinds order unrelated types, several by calling static methods of those types'
 * libraries, and any kind without its own case treats both arguments as lists.
 */
package com.dortalor.android.datasourceadapter.quantile;

import android.util.Size;

import com.google.common.collect.ComparisonChain;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.dortalor.android.datasourceadapter.entries.IndexedEntry;
import com.dortalor.android.datasourceadapter.entries.SizedEntry;
import com.dortalor.android.datasourceadapter.keys.SortKey;
import com.dortalor.android.datasourceadapter.naming.NamedValue;
import com.dortalor.android.datasourceadapter.ranking.RankedItem;
import com.dortalor.android.datasourceadapter.selection.Candidate;
import com.dortalor.android.datasourceadapter.selection.FieldComparator;
import com.dortalor.android.datasourceadapter.selection.Method;
import com.dortalor.android.datasourceadapter.selection.ScoredCandidate;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.compress.archivers.dump.DumpArchiveEntry;
import org.apache.commons.compress.archivers.dump.DumpArchiveInputStream;
import org.apache.commons.compress.harmony.pack200.ClassBands;
import org.apache.commons.compress.harmony.pack200.NewAttributeBands;
import org.apache.commons.compress.harmony.unpack200.IcBands;
import org.apache.commons.compress.harmony.unpack200.IcTuple;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hsmf.dev.TypesLister;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.aggregates.ColumnInfoRecordsAggregate;
import org.apache.poi.openxml4j.opc.PackagePartName;
import org.apache.poi.xslf.usermodel.XSLFGradientPaint;
import org.apache.poi.xssf.util.CTColComparator;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;

// Comparator whose ordering is chosen by the id given to the constructor.
public final class SwitchComparator implements Comparator {
    public final int kind;

    /**
     * Any id is accepted; ids 0 to 28 select a case, and every other id, negative ones included,
     * falls to the default list ordering.
     */
    public SwitchComparator(int comparatorId) {
        this.kind = comparatorId;
    }

    @Override
    public final int compare(Object firstSlot, Object secondSlot) {
        // Only set by cases that break out of the switch; many later cases return their value
        // directly instead.
        int result;

        // Each case casts both arguments to the type it expects, so handing a comparator objects
        // of another type throws ClassCastException.
        switch (kind) {
            // Ascending sequence, so the sample added first sorts first; QuantileTracker.add
            // relies on this to treat index 0 as the oldest sample when trimming excess weight.
            case 0:
                result = ((Sample) firstSlot).sequence - ((Sample) secondSlot).sequence;
                break;
            // Ascending value through Float.compare, which also gives NaN a fixed place after
            // every other value and puts -0.0 before 0.0; median walks samples in this order while
            // adding up weight.
            case 1:
                result = Float.compare(((Sample) firstSlot).value, ((Sample) secondSlot).value);
                break;
            // The arguments are swapped, so a higher score sorts first.
            case 2:
                result = Integer.compare(((RankedItem) secondSlot).score, ((RankedItem) firstSlot).score);
                break;
            case 3:
                result = EscherDggRecord.a((EscherDggRecord.FileIdCluster) firstSlot, (EscherDggRecord.FileIdCluster) secondSlot);
                break;
            case 4:
                result = ((NamedValue) firstSlot).name.compareTo(((NamedValue) secondSlot).name);
                break;
            case 5:
                result = DumpArchiveInputStream.i((DumpArchiveEntry) firstSlot, (DumpArchiveEntry) secondSlot);
                break;
            case 6:
                result = Integer.compare(((IndexedEntry) firstSlot).index.value, ((IndexedEntry) secondSlot).index.value);
                break;
            case 7:
                result = Long.compare(((SizedEntry) firstSlot).size, ((SizedEntry) secondSlot).size);
                break;
            case 8: {
                String firstName = (String) firstSlot;
                String secondName = (String) secondSlot;
                result = PackagePartName.compare(firstName, secondName);
            } break;
            case 9:
                result = SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute) firstSlot, (CrashlyticsReport.CustomAttribute) secondSlot);
                break;
            case 10: {
                SortKey firstKey = (SortKey) firstSlot;
                SortKey secondKey = (SortKey) secondSlot;
                // descending
                int d = Integer.compare(secondKey.secondaryScore, firstKey.secondaryScore);
                // Ties on secondaryScore fall back to label and then subLabel, both ascending, so
                // with equal scores a label of "a" comes before "b".
                if (d == 0) {
                    d = firstKey.label.compareTo(secondKey.label);
                    if (d == 0) d = firstKey.subLabel.compareTo(secondKey.subLabel);
                }
                result = d;
            } break;
            case 11: {
                SortKey firstKey = (SortKey) firstSlot;
                SortKey secondKey = (SortKey) secondSlot;
                // descending
                int d = Integer.compare(secondKey.primaryScore, firstKey.primaryScore);
                // Unlike kind 10, ties on primaryScore are broken by label and subLabel in
                // reverse, so with equal scores a label of "b" comes before "a".
                if (d == 0) {
                    d = secondKey.label.compareTo(firstKey.label);
                    if (d == 0) d = secondKey.subLabel.compareTo(firstKey.subLabel);
                }
                result = d;
            } break;
            case 12:
                result = CrashlyticsReportPersistence.d((File) firstSlot, (File) secondSlot);
                break;
            case 13:
                result = CrashlyticsReportPersistence.c((File) firstSlot, (File) secondSlot);
                break;
            case 14: {
                return ClassBands.d((NewAttributeBands) firstSlot, (NewAttributeBands) secondSlot);
            }
            case 15: {
                MAPIProperty a = (MAPIProperty) firstSlot;
                MAPIProperty b = (MAPIProperty) secondSlot;
                return TypesLister.a(a, b);
            }
            case 16: {
                MAPIProperty a = (MAPIProperty) firstSlot;
                MAPIProperty b = (MAPIProperty) secondSlot;
                return TypesLister.b(a, b);
            }
            case 17: {
                IcTuple icTuple1 = (IcTuple) firstSlot;
                IcTuple icTuple2 = (IcTuple) secondSlot;
                return IcBands.c(icTuple1, icTuple2);
            }
            case 18: {
                final CTGradientStop firstStop = (CTGradientStop) firstSlot;
                final CTGradientStop secondStop = (CTGradientStop) secondSlot;
                return XSLFGradientPaint.a(firstStop, secondStop);
            }
            case 19: {
                byte[] key1 = (byte[]) firstSlot;
                byte[] key2 = (byte[]) secondSlot;

                // Arrays of different lengths are ordered by length alone, shorter first;
                // equal-length arrays are compared element by element and the first differing pair
                // decides, e.g. {1, 2} against {1, 5} returns -3.
                if (key1.length == key2.length) {
                    for (int i = 0; i < key1.length; i++) {
                        // Java bytes are signed, so a byte of 0x80 counts as -128 and sorts before
                        // 0x7F, which counts as 127.
                        int roughnessDiff = key1[i] - key2[i];
                        if (roughnessDiff != 0) {
                            return roughnessDiff;
                        }
                    }
                    result = 0;
                } else {
                    result = key1.length - key2.length;
                }
            } break;
            case 20:
                result = BoundSheetRecord.b((BoundSheetRecord) firstSlot, (BoundSheetRecord) secondSlot);
                break;
            case 21:
                result = CTColComparator.a((CTCol) firstSlot, (CTCol) secondSlot);
                break;
            case 22:
                result = CTColComparator.b((CTCol) firstSlot, (CTCol) secondSlot);
                break;
            case 23: {
                Size candidate = (Size) firstSlot;
                Size size = (Size) secondSlot;
                // Ordered by area; the cast makes each product a long so large dimensions cannot
                // overflow int, and signum folds the difference to -1, 0 or 1, e.g. 1920x1080
                // (2073600) against 1280x720 (921600) returns 1.
                return Long.signum(
                        (long) candidate.getWidth()
                                * candidate.getHeight()
                                - (long) size.getWidth() * size.getHeight());
            }
            case 24:
                result = ColumnInfoRecordsAggregate.a((ColumnInfoRecord) firstSlot, (ColumnInfoRecord) secondSlot);
                break;
            case 25:
                // Second minus first, so larger values of that field sort first.
                return ((androidx.media3.common.b) secondSlot).i - ((androidx.media3.common.b) firstSlot).i;
            case 26: {
                int value1 = (Integer) firstSlot;
                int value2 = (Integer) secondSlot;
                // -1 sorts before every other value
                if (value1 == -1) return value2 == -1 ? 0 : -1;
                if (value2 == -1) return 1;
                // All other values sort ascending by their difference, so 3, -1, 2 becomes -1, 2,
                // 3.
                return value1 - value2;
            }
            case 27: {
                List<Candidate> listA = (List<Candidate>) firstSlot;
                List<Candidate> listB = (List<Candidate>) secondSlot;
                // Both lists must be non-empty, because only the rank of each list's first
                // Candidate is compared and get(0) on an empty list throws
                // IndexOutOfBoundsException.
                Candidate a = listA.get(0);
                Candidate b = listB.get(0);
                return Integer.compare(a.rank, b.rank);
            }
            case 28: {
                List listA = (List) firstSlot;
                List listB = (List) secondSlot;
                // Takes each list's largest element by natural ordering, so the elements must be
                // Comparable and the lists non-empty (Collections.max throws
                // NoSuchElementException on an empty list); the first maximum's compareWith then
                // decides.
                return ((ScoredCandidate) Collections.max(listA))
                        .compareWith((ScoredCandidate) Collections.max(listB));
            }
            default: {
                List listA = (List) firstSlot;
                List listB = (List) secondSlot;

                // Both FieldComparator instances are created anew on every call, and each one
                // serves both to pick the maximum of each list and to compare those two maxima.
                FieldComparator countingByFieldAccess = new FieldComparator(1);
                FieldComparator countingByMethod = new FieldComparator(2);

                // ComparisonChain keeps the first nonzero step: the maxima under the id-1
                // comparator, then list size with the shorter list first, then the maxima under
                // the id-2 comparator. All four maxima are computed before the chain runs, so
                // every list must be non-empty.
                return ComparisonChain.start()
                        .compare(
                                (Method) Collections.max(listA, countingByFieldAccess),
                                (Method) Collections.max(listB, countingByFieldAccess),
                                countingByFieldAccess)
                        .compare(listA.size(), listB.size())
                        .compare(
                                (Method) Collections.max(listA, countingByMethod),
                                (Method) Collections.max(listB, countingByMethod),
                                countingByMethod)
                        .result();
            }
        }
        return result;
    }
}
