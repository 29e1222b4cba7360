/*
 * Reads one SlideAtom value per get() call, chosen by kind: the master and notes IDs as Integer
 * for 0 and 1, the three follow-master flags as Boolean for 2 to 4, and the slide layout object
 * for any other kind.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.SlideAtom;

/**
 * Adapter for SlideAtom record.
 * Implement {@link Supplier#get}.
 */
public final class SlideAtomSupplier implements Supplier {
    public final SlideAtom atom;

    public SlideAtomSupplier(SlideAtom atom, int kind) {
        this.atom = atom;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // The value is boxed because get() returns Object, so callers must cast to the
                // type their kind produces.
                return Integer.valueOf(atom.getMasterID());
            }

            case 1: {
                return Integer.valueOf(atom.getNotesID());
            }

            case 2: {
                return Boolean.valueOf(atom.getFollowMasterObjects());
            }

            case 3: {
                return Boolean.valueOf(atom.getFollowMasterScheme());
            }

            case 4: {
                return Boolean.valueOf(atom.getFollowMasterBackground());
            }

            default: {
                return atom.getSSlideLayoutAtom();
            }
        }
    }

    public final int kind;
}
