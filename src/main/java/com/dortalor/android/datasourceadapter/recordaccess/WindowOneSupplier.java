/*
 * Serves one of eight WindowOneRecord values on each get call, chosen by the selector: window
 * position and width, option bits, active and first visible tab, selected tab count and tab width
 * ratio.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowOneRecord;

/**
 * Supplies one property of a {@link WindowOneRecord}, chosen by the selector.
 */
public final class WindowOneSupplier implements Supplier {
    public final WindowOneRecord record;
    public final int selector;

    /**
     * Record and selector are kept as given; neither is checked, and a null record fails only when
     * get calls a getter.
     */
    public WindowOneSupplier( WindowOneRecord record, int selector ) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch ( this.selector ) {
            case 0:
                return this.record.getHorizontalHold();
            case 1:
                return this.record.getVerticalHold();
            case 2:
                return this.record.getWidth();
            case 3:
                return this.record.getOptions();
            case 4:
                return this.record.getActiveSheetIndex();
            case 5:
                return this.record.getFirstVisibleTab();
            case 6:
                return this.record.getNumSelectedTabs();
            default:
                return this.record.getTabWidthRatio();
        }
    }
}
