/*
 * Builds one of thirty HSSF record classes from a RecordInputStream, the class fixed by the
 * selector passed to the constructor. apply is a plain index-to-constructor table: it does not
 * inspect the stream's record id, it creates a new record on every call and it returns whatever
 * the matched constructor produced. The cases cover workbook-level records such as BOF, style,
 * format and protection records, but also cell, conditional format, data validation, hyperlink and
 * chart block records.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.BlankRecord;
import org.apache.poi.hssf.record.CFHeaderRecord;
import org.apache.poi.hssf.record.CFRuleRecord;
import org.apache.poi.hssf.record.DSFRecord;
import org.apache.poi.hssf.record.DVALRecord;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.DeltaRecord;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.FormatRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.HyperlinkRecord;
import org.apache.poi.hssf.record.IterationRecord;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.PasswordRev4Record;
import org.apache.poi.hssf.record.ProtectRecord;
import org.apache.poi.hssf.record.ProtectionRev4Record;
import org.apache.poi.hssf.record.RecalcIdRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.RefreshAllRecord;
import org.apache.poi.hssf.record.SharedFormulaRecord;
import org.apache.poi.hssf.record.StyleRecord;
import org.apache.poi.hssf.record.SupBookRecord;
import org.apache.poi.hssf.record.TabIdRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.UseSelFSRecord;
import org.apache.poi.hssf.record.UserSViewBegin;
import org.apache.poi.hssf.record.UserSViewEnd;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.chart.ChartStartBlockRecord;
import org.apache.poi.hssf.record.pivottable.ExtendedPivotTableViewFieldsRecord;

/**
 * Creates the record type chosen by the selector from a record stream.
 */
public final class WorkbookRecordFactory implements HSSFRecordTypes.RecordConstructor {
    /**
     * The only state; shared by every apply call and never reassigned.
     */
    public final int selector;

    /**
     * Any int is accepted; out-of-range values are resolved by the default case when apply runs.
     */
    public WorkbookRecordFactory( int selector ) {
        this.selector = selector;
    }

    /**
     * apply is the single method of HSSFRecordTypes.RecordConstructor, taking the stream and
     * returning a Record.
     */
    @Override
    public final Record apply( RecordInputStream recordInputStream ) {
        // Case numbers form the contract with callers: renumbering a case changes which record an
        // existing selector builds.
        switch ( this.selector ) {
            case 0:
                // Each case passes the stream unchanged; any parsing error a constructor throws is
                // not caught here.
                return new DeltaRecord( recordInputStream );
            case 1:
                return new LabelSSTRecord( recordInputStream );
            case 2:
                return new ExtSSTRecord( recordInputStream );
            case 3:
                return new StyleRecord( recordInputStream );
            case 4:
                return new ExtendedPivotTableViewFieldsRecord( recordInputStream );
            case 5:
                // TabIdRecord here, UseSelFSRecord at 6 and UserSViewEnd at 9 are also target
                // types read by RecordValueSupplier.
                return new TabIdRecord( recordInputStream );
            case 6:
                return new UseSelFSRecord( recordInputStream );
            case 7:
                return new DSFRecord( recordInputStream );
            case 8:
                return new UserSViewBegin( recordInputStream );
            case 9:
                return new UserSViewEnd( recordInputStream );
            case 10:
                return new SupBookRecord( recordInputStream );
            case 11:
                return new ProtectionRev4Record( recordInputStream );
            case 12:
                return new IterationRecord( recordInputStream );
            case 13:
                return new CFHeaderRecord( recordInputStream );
            case 14:
                return new FormatRecord( recordInputStream );
            case 15:
                return new CFRuleRecord( recordInputStream );
            case 16:
                return new DVALRecord( recordInputStream );
            case 17:
                return new TextObjectRecord( recordInputStream );
            case 18:
                return new RefreshAllRecord( recordInputStream );
            case 19:
                return new HyperlinkRecord( recordInputStream );
            case 20:
                return new PasswordRev4Record( recordInputStream );
            case 21:
                return new DVRecord( recordInputStream );
            case 22:
                return new RecalcIdRecord( recordInputStream );
            case 23:
                return new DimensionsRecord( recordInputStream );
            case 24:
                return new ProtectRecord( recordInputStream );
            case 25:
                return new SharedFormulaRecord( recordInputStream );
            case 26:
                // BOFRecord is just another table entry at selector 26; nothing here treats it as
                // the start of a stream.
                return new BOFRecord( recordInputStream );
            case 27:
                return new ChartFRTInfoRecord( recordInputStream );
            case 28:
                return new ChartStartBlockRecord( recordInputStream );
            // Selectors 29 upward and all negatives reach this branch, so for instance a factory
            // built with -1 reads the stream as a BlankRecord.
            default:
                return new BlankRecord( recordInputStream );
        }
    }
}
