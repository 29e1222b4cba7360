/*
 * Pairs one FontEntityAtom with a fixed selector; get() maps 0–3 to the atom's name, index,
 * charset and flag getters and 4 to the static helper d, reading the atom again on each call.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.FontEntityAtom;

public final class FontEntitySupplier implements Supplier {
    public final int selector;
    public final FontEntityAtom target;

    public FontEntitySupplier(FontEntityAtom fontEntityAtom, int i) {
        this.selector = i;
        this.target = fontEntityAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getFontName();
            case 1:
                return this.target.getFontIndex();
            case 2:
                return this.target.getCharSet();
            case 3:
                return this.target.getFontFlags();
            case 4:
                return FontEntityAtom.d(this.target);
            default:
                // Every selector outside 0–4, negatives included, ends here at helper c.
                return FontEntityAtom.c(this.target);
        }
    }
}
