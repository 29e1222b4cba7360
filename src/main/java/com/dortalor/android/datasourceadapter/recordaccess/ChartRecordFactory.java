/*
 * Turns the current record of a RecordInputStream into one of thirty HSSF record classes, picked
 * by a selector fixed at construction; each apply call constructs a new record, and that record's
 * constructor does the reading from the stream. The choice is positional only and never looks at
 * the stream's record id, so a factory must be used with a stream whose current data matches its
 * class. Besides chart records, the cases also build header, footer, number, label, name comment,
 * conditional format and extern sheet records.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import org.apache.poi.hssf.record.CFHeader12Record;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.ExternSheetRecord;
import org.apache.poi.hssf.record.FeatHdrRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.FooterRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.HeaderFooterRecord;
import org.apache.poi.hssf.record.HeaderRecord;
import org.apache.poi.hssf.record.LabelRecord;
import org.apache.poi.hssf.record.NameCommentRecord;
import org.apache.poi.hssf.record.NumberRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.TableStylesRecord;
import org.apache.poi.hssf.record.chart.AreaFormatRecord;
import org.apache.poi.hssf.record.chart.AreaRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.hssf.record.chart.CatLabRecord;
import org.apache.poi.hssf.record.chart.ChartEndBlockRecord;
import org.apache.poi.hssf.record.chart.ChartEndObjectRecord;
import org.apache.poi.hssf.record.chart.ChartFormatRecord;
import org.apache.poi.hssf.record.chart.ChartRecord;
import org.apache.poi.hssf.record.chart.ChartStartObjectRecord;
import org.apache.poi.hssf.record.chart.DataFormatRecord;
import org.apache.poi.hssf.record.chart.DataLabelExtensionRecord;
import org.apache.poi.hssf.record.chart.LegendRecord;
import org.apache.poi.hssf.record.chart.LineFormatRecord;
import org.apache.poi.hssf.record.chart.SeriesLabelsRecord;
import org.apache.poi.hssf.record.chart.SeriesListRecord;
import org.apache.poi.hssf.record.chart.SeriesRecord;
import org.apache.poi.hssf.record.chart.SeriesTextRecord;
import org.apache.poi.hssf.record.chart.UnitsRecord;

/**
 * Creates the record type chosen by the selector from a record stream.
 */
public final class ChartRecordFactory implements HSSFRecordTypes.RecordConstructor {
    /**
     * Fixed for the lifetime of the factory, so one instance always builds the same class;
     * building different kinds of record needs separate instances.
     */
    public final int selector;

    /**
     * Accepts any int; an out-of-range value is not rejected but maps to the default case.
     */
    public ChartRecordFactory( int selector ) {
        this.selector = selector;
    }

    /**
     * apply is the single method of HSSFRecordTypes.RecordConstructor, taking the stream and
     * returning a Record.
     */
    @Override
    public final Record apply( RecordInputStream recordInputStream ) {
        // No try block surrounds the cases, so any exception a record constructor raises on short
        // or malformed data reaches the caller unchanged.
        switch ( this.selector ) {
            case 0:
                // Each case hands the same stream object to its constructor; how much is read is
                // up to that constructor.
                return new ChartEndBlockRecord( recordInputStream );
            case 1:
                return new ChartStartObjectRecord( recordInputStream );
            case 2:
                return new HeaderRecord( recordInputStream );
            case 3:
                return new ChartEndObjectRecord( recordInputStream );
            case 4:
                return new CatLabRecord( recordInputStream );
            case 5:
                return new FeatHdrRecord( recordInputStream );
            case 6:
                return new FeatRecord( recordInputStream );
            case 7:
                return new DataLabelExtensionRecord( recordInputStream );
            case 8:
                return new CFHeader12Record( recordInputStream );
            case 9:
                return new CFRule12Record( recordInputStream );
            case 10:
                return new NumberRecord( recordInputStream );
            case 11:
                return new TableStylesRecord( recordInputStream );
            case 12:
                return new NameCommentRecord( recordInputStream );
            case 13:
                return new HeaderFooterRecord( recordInputStream );
            case 14:
                return new FooterRecord( recordInputStream );
            case 15:
                // UnitsRecord here, SeriesLabelsRecord at case 22 and SeriesListRecord at case 27
                // are also target types read by RecordValueSupplier.
                return new UnitsRecord( recordInputStream );
            case 16:
                return new ChartRecord( recordInputStream );
            case 17:
                return new SeriesRecord( recordInputStream );
            case 18:
                return new DataFormatRecord( recordInputStream );
            case 19:
                return new LineFormatRecord( recordInputStream );
            case 20:
                return new AreaFormatRecord( recordInputStream );
            case 21:
                return new LabelRecord( recordInputStream );
            case 22:
                return new SeriesLabelsRecord( recordInputStream );
            case 23:
                return new SeriesTextRecord( recordInputStream );
            case 24:
                return new ChartFormatRecord( recordInputStream );
            case 25:
                return new LegendRecord( recordInputStream );
            case 26:
                return new ExternSheetRecord( recordInputStream );
            case 27:
                return new SeriesListRecord( recordInputStream );
            case 28:
                return new BarRecord( recordInputStream );
            // The default covers selector 29 and every value outside 0 to 28, negatives included;
            // for example selectors 29, 100 and -1 all build an AreaRecord.
            default:
                return new AreaRecord( recordInputStream );
        }
    }
}
