/*
 * Defers reading a single value from any of thirty unrelated object types: the selector chosen at
 * construction fixes both the cast applied to target and the accessor invoked, so the two must
 * match. Because target is typed Object, a mismatched pair is detected only when get runs, as a
 * ClassCastException, not when the supplier is built. Besides HSSF worksheet, chart and feature
 * records, the accepted targets include an IntMapper and a plain String. Several of these types,
 * such as TabIdRecord, UnitsRecord and PrecisionRecord, are also built by the record factories in
 * this package.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.commons.io.IOCase;
import org.apache.poi.hssf.record.PrecisionRecord;
import org.apache.poi.hssf.record.PrintGridlinesRecord;
import org.apache.poi.hssf.record.PrintHeadersRecord;
import org.apache.poi.hssf.record.RefModeRecord;
import org.apache.poi.hssf.record.RightMarginRecord;
import org.apache.poi.hssf.record.SaveRecalcRecord;
import org.apache.poi.hssf.record.ScenarioProtectRecord;
import org.apache.poi.hssf.record.TabIdRecord;
import org.apache.poi.hssf.record.TopMarginRecord;
import org.apache.poi.hssf.record.UncalcedRecord;
import org.apache.poi.hssf.record.UseSelFSRecord;
import org.apache.poi.hssf.record.UserSViewEnd;
import org.apache.poi.hssf.record.VCenterRecord;
import org.apache.poi.hssf.record.WriteAccessRecord;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.chart.AxisLineFormatRecord;
import org.apache.poi.hssf.record.chart.AxisUsedRecord;
import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.apache.poi.hssf.record.chart.DefaultDataLabelTextPropertiesRecord;
import org.apache.poi.hssf.record.chart.FontIndexRecord;
import org.apache.poi.hssf.record.chart.NumberFormatIndexRecord;
import org.apache.poi.hssf.record.chart.SeriesChartGroupIndexRecord;
import org.apache.poi.hssf.record.chart.SeriesIndexRecord;
import org.apache.poi.hssf.record.chart.SeriesLabelsRecord;
import org.apache.poi.hssf.record.chart.SeriesListRecord;
import org.apache.poi.hssf.record.chart.UnitsRecord;
import org.apache.poi.hssf.record.common.FeatFormulaErr2;
import org.apache.poi.hssf.record.common.FeatSmartTag;
import org.apache.poi.util.IntMapper;

/**
 * Supplies one property of the target object; the selector decides both the
 * target's type and the property read from it.
 */
public final class RecordValueSupplier implements Supplier {
    /**
     * Holds the object to read; its runtime type must be the one the current selector casts to,
     * and nothing checks that here.
     */
    public final Object target;
    public final int selector;

    /**
     * Argument order is target then selector; nothing is validated, so an unknown selector simply
     * reaches the default branch on get.
     */
    public RecordValueSupplier( Object target, int selector ) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Cases are matched by number, not by type: renumbering them silently changes what every
        // existing selector reads.
        switch ( this.selector ) {
            case 0:
                // For the instance-getter cases a null target passes the cast and then fails with
                // NullPointerException at the call.
                return ((PrecisionRecord) this.target).getFullPrecision();
            case 1:
                return ((PrintGridlinesRecord) this.target).getPrintGridlines();
            case 2:
                return ((PrintHeadersRecord) this.target).getPrintHeaders();
            case 3:
                return ((RefModeRecord) this.target).getMode();
            case 4:
                // Cases 4 and 9 both call getMargin but on different classes: selector 9 with a
                // TopMarginRecord returns its margin, whereas selector 4 with the same object
                // throws ClassCastException.
                return ((RightMarginRecord) this.target).getMargin();
            case 5:
                // IntMapper is a utility collection rather than a record; this case returns
                // whatever getElements yields, with no copy made here.
                return ((IntMapper) this.target).getElements();
            case 6:
                return ((SaveRecalcRecord) this.target).getRecalc();
            case 7:
                return ((ScenarioProtectRecord) this.target).getProtect();
            case 8:
                // Cases 8, 10, 11, 12, 19 and the default pass the cast object to a static method
                // on its own class instead of calling an instance getter.
                return TabIdRecord.a( (TabIdRecord) this.target );
            case 9:
                return ((TopMarginRecord) this.target).getMargin();
            case 10:
                return UncalcedRecord.a( (UncalcedRecord) this.target );
            case 11:
                return UseSelFSRecord.a( (UseSelFSRecord) this.target );
            case 12:
                return UserSViewEnd.a( (UserSViewEnd) this.target );
            case 13:
                return ((VCenterRecord) this.target).getVCenter();
            case 14:
                return ((WriteAccessRecord) this.target).getUsername();
            case 15:
                return IOCase.b( (String) this.target );
            case 16:
                return ((ColorGradientThreshold) this.target).getPosition();
            case 17:
                return ((AxisLineFormatRecord) this.target).getAxisType();
            case 18:
                return ((AxisUsedRecord) this.target).getNumAxis();
            case 19:
                return ChartTitleFormatRecord.b( (ChartTitleFormatRecord) this.target );
            case 20:
                return ((DefaultDataLabelTextPropertiesRecord) this.target).getCategoryDataType();
            case 21:
                return ((FontIndexRecord) this.target).getFontIndex();
            case 22:
                return ((NumberFormatIndexRecord) this.target).getFormatIndex();
            case 23:
                return ((SeriesChartGroupIndexRecord) this.target).getChartGroupIndex();
            case 24:
                return ((SeriesIndexRecord) this.target).getIndex();
            case 25:
                return ((SeriesLabelsRecord) this.target).getFormatFlags();
            case 26:
                return ((SeriesListRecord) this.target).getSeriesNumbers();
            case 27:
                return ((UnitsRecord) this.target).getUnits();
            case 28:
                return ((FeatFormulaErr2) this.target)._getRawErrorCheckValue();
            default:
                // Selectors 29 and above, and all negative selectors, expect a FeatSmartTag target
                // here.
                return FeatSmartTag.a( (FeatSmartTag) this.target );
        }
    }
}
