/*
 * Constructs one of thirty HSSF record classes from a RecordInputStream, the class being chosen by
 * an index given at construction. apply matches only on that index and passes the stream straight
 * to the chosen constructor, so the stream's current record must be of that kind. The cases cover
 * worksheet settings, cell values, pivot table, drawing, merged cell and shared string records.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import org.apache.poi.hssf.record.AutoFilterInfoRecord;
import org.apache.poi.hssf.record.BookBoolRecord;
import org.apache.poi.hssf.record.DBCellRecord;
import org.apache.poi.hssf.record.DrawingGroupRecord;
import org.apache.poi.hssf.record.DrawingRecord;
import org.apache.poi.hssf.record.DrawingSelectionRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FnGroupCountRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.InterfaceEndRecord;
import org.apache.poi.hssf.record.InterfaceHdrRecord;
import org.apache.poi.hssf.record.MMSRecord;
import org.apache.poi.hssf.record.MergeCellsRecord;
import org.apache.poi.hssf.record.MulBlankRecord;
import org.apache.poi.hssf.record.MulRKRecord;
import org.apache.poi.hssf.record.PaletteRecord;
import org.apache.poi.hssf.record.PasswordRecord;
import org.apache.poi.hssf.record.PrecisionRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.RKRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.RefModeRecord;
import org.apache.poi.hssf.record.SCLRecord;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.ScenarioProtectRecord;
import org.apache.poi.hssf.record.WindowTwoRecord;
import org.apache.poi.hssf.record.pivottable.DataItemRecord;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.hssf.record.pivottable.StreamIDRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.hssf.record.pivottable.ViewFieldsRecord;
import org.apache.poi.hssf.record.pivottable.ViewSourceRecord;

/**
 * Creates the record type chosen by the selector from a record stream.
 */
public final class SheetRecordFactory implements HSSFRecordTypes.RecordConstructor {
    /**
     * Never changes after construction; each factory instance is bound to a single record class.
     */
    public final int selector;

    /**
     * No range check is made; values outside 0 to 28 quietly select the default SSTRecord.
     */
    public SheetRecordFactory( int selector ) {
        this.selector = selector;
    }

    @Override
    public final Record apply( RecordInputStream recordInputStream ) {
        // Any exception thrown while a constructor parses the stream propagates, since nothing
        // here catches it.
        switch ( this.selector ) {
            case 0:
                return new PasswordRecord( recordInputStream );
            case 1:
                return new PaletteRecord( recordInputStream );
            case 2:
                return new FnGroupCountRecord( recordInputStream );
            case 3:
                return new AutoFilterInfoRecord( recordInputStream );
            case 4:
                return new SCLRecord( recordInputStream );
            case 5:
                return new PrintSetupRecord( recordInputStream );
            case 6:
                // PrecisionRecord here, RefModeRecord at 18 and ScenarioProtectRecord at 19 are
                // among RecordValueSupplier's target types, while DBCellRecord at 16 is read by
                // DBCellSupplier and WindowTwoRecord at 11 by WindowTwoSupplier.
                return new PrecisionRecord( recordInputStream );
            case 7:
                return new ViewDefinitionRecord( recordInputStream );
            case 8:
                return new ViewFieldsRecord( recordInputStream );
            case 9:
                return new PageItemRecord( recordInputStream );
            case 10:
                return new MulBlankRecord( recordInputStream );
            case 11:
                return new WindowTwoRecord( recordInputStream );
            case 12:
                return new MulRKRecord( recordInputStream );
            case 13:
                return new MMSRecord( recordInputStream );
            case 14:
                return new DataItemRecord( recordInputStream );
            case 15:
                return new StreamIDRecord( recordInputStream );
            case 16:
                return new DBCellRecord( recordInputStream );
            case 17:
                return new BookBoolRecord( recordInputStream );
            case 18:
                return new RefModeRecord( recordInputStream );
            case 19:
                return new ScenarioProtectRecord( recordInputStream );
            case 20:
                return new ExtendedFormatRecord( recordInputStream );
            case 21:
                return new InterfaceHdrRecord( recordInputStream );
            case 22:
                return new RKRecord( recordInputStream );
            case 23:
                // Case 23 is the only one that goes through a static create method instead of new;
                // whatever create returns is passed back as is.
                return InterfaceEndRecord.create( recordInputStream );
            case 24:
                return new ViewSourceRecord( recordInputStream );
            // Pivot table records are spread over selectors 7, 8, 9, 14, 15 and 24, so they do not
            // form a contiguous range.
            case 25:
                return new MergeCellsRecord( recordInputStream );
            case 26:
                return new DrawingGroupRecord( recordInputStream );
            case 27:
                return new DrawingRecord( recordInputStream );
            case 28:
                return new DrawingSelectionRecord( recordInputStream );
            // Selector 29, every larger value and every negative value build an SSTRecord; for
            // example a factory made with 40 parses the stream as a shared string table.
            default:
                return new SSTRecord( recordInputStream );
        }
    }
}
