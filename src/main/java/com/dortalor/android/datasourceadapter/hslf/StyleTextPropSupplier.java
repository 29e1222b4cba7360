/*
 * Pairs one StyleTextPropAtom with a fixed selector; get() returns the paragraph styles for 0 and
 * the character styles for any other value, calling the getter on the atom each time.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.StyleTextPropAtom;

public final class StyleTextPropSupplier implements Supplier {
    public final int selector;
    public final StyleTextPropAtom target;

    public StyleTextPropSupplier(StyleTextPropAtom styleTextPropAtom, int i) {
        this.selector = i;
        this.target = styleTextPropAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getParagraphStyles();
            default:
                return this.target.getCharacterStyles();
        }
    }
}
