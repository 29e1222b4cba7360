/*
 * Pairs one TextHeaderAtom with a fixed selector; get() returns the header's index for 0 and its
 * text type enum for every other value, negatives included.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TextHeaderAtom;

public final class TextHeaderSupplier implements Supplier {
    public final int selector;
    public final TextHeaderAtom target;

    public TextHeaderSupplier(TextHeaderAtom textHeaderAtom, int i) {
        this.selector = i;
        this.target = textHeaderAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getIndex();
            default:
                return this.target.getTextTypeEnum();
        }
    }
}
