/*
 * Pairs one InteractiveInfoAtom with a fixed selector; get() returns the hyperlink id, sound
 * reference, action, jump, hyperlink type or flags as an Object, read again on each call.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.InteractiveInfoAtom;

public final class InteractiveInfoSupplier implements Supplier {
    public final int selector;
    public final InteractiveInfoAtom target;

    public InteractiveInfoSupplier(InteractiveInfoAtom interactiveInfoAtom, int i) {
        this.selector = i;
        this.target = interactiveInfoAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getHyperlinkID();
            case 1:
                return this.target.getSoundRef();
            case 2:
                return this.target.getAction();
            case 3:
                return this.target.getJump();
            case 4:
                return this.target.getHyperlinkType();
            default:
                // Selector 5 and any value outside 0–4 return the flags, so a wrong selector is
                // not reported.
                return this.target.getFlags();
        }
    }
}
