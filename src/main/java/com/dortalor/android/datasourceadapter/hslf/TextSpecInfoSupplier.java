/*
 * Pairs one TextSpecInfoAtom with a fixed selector; get() returns the count of characters covered
 * for 0 and the spec info runs for any other value, read anew on each call.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TextSpecInfoAtom;

public final class TextSpecInfoSupplier implements Supplier {
    public final int selector;
    public final TextSpecInfoAtom target;

    public TextSpecInfoSupplier(TextSpecInfoAtom textSpecInfoAtom, int i) {
        this.selector = i;
        this.target = textSpecInfoAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getCharactersCovered();
            default:
                return this.target.getTextSpecInfoRuns();
        }
    }
}
