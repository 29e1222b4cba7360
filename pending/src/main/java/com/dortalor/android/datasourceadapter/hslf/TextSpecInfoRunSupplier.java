/*
 * Pairs one TextSpecInfoRun with a fixed selector; get() returns one run property as an Object,
 * taken from spell info, language ids, bidi, run id, grammar error or smart tag bytes for
 * selectors 1–7.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TextSpecInfoRun;

public final class TextSpecInfoRunSupplier implements Supplier {
    public final int selector;
    public final TextSpecInfoRun target;

    public TextSpecInfoRunSupplier(TextSpecInfoRun textSpecInfoRun, int i) {
        this.selector = i;
        this.target = textSpecInfoRun;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Only case 0 goes through the static helper a instead of an instance getter.
                return TextSpecInfoRun.a(this.target);
            case 1:
                return this.target.getSpellInfo();
            case 2:
                return this.target.getLangId();
            case 3:
                return this.target.getAltLangId();
            case 4:
                return this.target.getBidi();
            case 5:
                return this.target.getPP10RunId();
            case 6:
                return this.target.getGrammarError();
            default:
                // Selector 7 and any out-of-range value both return the smart tag bytes.
                return this.target.getSmartTagsBytes();
        }
    }
}
