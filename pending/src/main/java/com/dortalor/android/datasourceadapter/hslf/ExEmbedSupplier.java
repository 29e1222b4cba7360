/*
 * Pairs one ExEmbedAtom with a selector fixed at construction; get() returns the chosen value as a
 * plain Object, so callers cast it to the type the selected getter returns.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.ExEmbedAtom;

public final class ExEmbedSupplier implements Supplier {
    public final int selector;
    public final ExEmbedAtom target;

    public ExEmbedSupplier(ExEmbedAtom exEmbedAtom, int i) {
        this.selector = i;
        this.target = exEmbedAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return ExEmbedAtom.c(this.target);
            case 1:
                return this.target.getCantLockServerB();
            case 2:
                return this.target.getNoSizeToServerB();
            default:
                // Any selector other than 0–2 lands here, so a mistyped index gives getIsTable()
                // rather than an error.
                return this.target.getIsTable();
        }
    }
}
