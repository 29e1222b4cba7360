/*
 * Reads one SSSlideInfoAtom value per get() call: kind 0 gives the transition effect flags, 1 the
 * slide time, 2 the sound ID reference, 3 the effect direction, 4 the effect type, and any other
 * kind the speed.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.SSSlideInfoAtom;

/**
 * Adapter for SSSlideInfoAtom record.
 * Implement {@link Supplier#get}.
 */
public final class SlideInfoAtomSupplier implements Supplier {
    public final SSSlideInfoAtom atom;

    public SlideInfoAtomSupplier(SSSlideInfoAtom atom, int kind) {
        this.atom = atom;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                return atom.getEffectTransitionFlags();
            }

            case 1: {
                // Slide time and sound ID are boxed into Integer, so callers must cast the Object
                // result to match the kind they chose.
                return Integer.valueOf(atom.getSlideTime());
            }

            case 2: {
                return Integer.valueOf(atom.getSoundIdRef());
            }

            case 3: {
                return atom.getEffectDirection();
            }

            case 4: {
                return atom.getEffectType();
            }

            default: {
                return atom.getSpeed();
            }
        }
    }

    public final int kind;
}
