/*
 * A Supplier that defers a read from an Apache POI Formula: kind 0 returns getExpReference and any
 * other kind returns getTokens, each read at the time get is called.
 */
package com.dortalor.android.datasourceadapter.formula;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.Formula;

public final class FormulaSupplier implements Supplier {
    public final Formula formula;
    public final int kind;

    public FormulaSupplier(Formula formula, int i) {
        this.kind = i;
        this.formula = formula;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.formula.getExpReference();
            default:
                return this.formula.getTokens();
        }
    }
}
