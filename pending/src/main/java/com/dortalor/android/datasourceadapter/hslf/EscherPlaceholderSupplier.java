/*
 * Pairs one EscherPlaceholder with a fixed selector. get() reads the chosen value from the record
 * again on every call: 0 goes to the static helper a, 1 and 2 go to getters, and any other int,
 * negatives included, falls to getSize().
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.EscherPlaceholder;

public final class EscherPlaceholderSupplier implements Supplier {
    public final int selector;
    public final EscherPlaceholder target;

    public EscherPlaceholderSupplier(EscherPlaceholder escherPlaceholder, int i) {
        this.selector = i;
        this.target = escherPlaceholder;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return EscherPlaceholder.a(this.target);
            case 1:
                return this.target.getPosition();
            case 2:
                return this.target.getPlacementId();
            default:
                return this.target.getSize();
        }
    }
}
