/*
 * Pairs one TextRulerAtom with a fixed selector; get() maps 0–2 to the tab size, level count and
 * tab stop getters and reads the atom again on every call.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TextRulerAtom;

public final class TextRulerSupplier implements Supplier {
    public final int selector;
    public final TextRulerAtom target;

    public TextRulerSupplier(TextRulerAtom textRulerAtom, int i) {
        this.selector = i;
        this.target = textRulerAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getDefaultTabSize();
            case 1:
                return this.target.getNumberOfLevels();
            case 2:
                return this.target.getTabStops();
            case 3:
                // Selector 3 and every other unmatched value hand the atom to the static helpers c
                // and d respectively.
                return TextRulerAtom.c(this.target);
            default:
                return TextRulerAtom.d(this.target);
        }
    }
}
