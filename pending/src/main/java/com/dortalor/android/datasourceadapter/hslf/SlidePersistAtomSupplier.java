/*
 * Exposes one SlidePersistAtom value through get(), chosen by kind: 0 gives the ref ID, 1 the
 * result of SlidePersistAtom.c, 2 the placeholder text count, and any other kind the slide
 * identifier.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.SlidePersistAtom;

/**
 * Adapter for SlidePersistAtom record.
 * Implement {@link Supplier#get}.
 */
public final class SlidePersistAtomSupplier implements Supplier {
    public final SlidePersistAtom atom;

    public SlidePersistAtomSupplier(SlidePersistAtom atom, int kind) {
        this.atom = atom;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The atom is queried on every call rather than at construction, so later changes to it
        // show up.
        switch (kind) {
            case 0: {
                return atom.getRefID();
            }

            case 1: {
                return SlidePersistAtom.c(atom);
            }

            case 2: {
                return atom.getNumPlaceholderTexts();
            }

            default: {
                return atom.getSlideIdentifier();
            }
        }
    }

    public final int kind;
}
