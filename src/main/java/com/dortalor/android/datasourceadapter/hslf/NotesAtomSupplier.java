/*
 * Reads one NotesAtom value per get() call, chosen by kind: 0 gives the slide ID, 1 and 2 the
 * follow-master objects and scheme settings, and any other kind the follow-master background
 * setting.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.NotesAtom;

/**
 * Adapter for NotesAtom record.
 * Implement {@link Supplier#get}.
 */
public final class NotesAtomSupplier implements Supplier {
    public final NotesAtom atom;

    public NotesAtomSupplier(NotesAtom atom, int kind) {
        this.atom = atom;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Negative or large kinds land in the default branch, not in an error.
        switch (kind) {
            case 0: {
                return atom.getSlideID();
            }

            case 1: {
                return atom.getFollowMasterObjects();
            }

            case 2: {
                return atom.getFollowMasterScheme();
            }

            default: {
                return atom.getFollowMasterBackground();
            }
        }
    }

    public final int kind;
}
