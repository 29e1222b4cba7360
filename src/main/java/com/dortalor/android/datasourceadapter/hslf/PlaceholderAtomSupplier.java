/*
 * Reads one OEPlaceholderAtom value per get() call: kind 0 gives the placement ID, 1 the
 * placeholder ID, and any other kind the placeholder size.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.OEPlaceholderAtom;

/**
 * Adapter for OEPlaceholderAtom record.
 * Implement {@link Supplier#get}.
 */
public final class PlaceholderAtomSupplier implements Supplier {
    public final OEPlaceholderAtom atom;

    public PlaceholderAtomSupplier(OEPlaceholderAtom atom, int kind) {
        this.atom = atom;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The atom is read on each call, so the value tracks any change made to it after this
        // supplier is built.
        switch (kind) {
            case 0: {
                return atom.getPlacementId();
            }

            case 1: {
                return atom.getPlaceholderId();
            }

            default: {
                return atom.getPlaceholderSize();
            }
        }
    }

    public final int kind;
}
