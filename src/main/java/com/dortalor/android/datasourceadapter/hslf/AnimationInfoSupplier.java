/*
 * Pairs one AnimationInfoAtom with a fixed selector; get() calls the getter for dim colour, mask,
 * sound reference, delay, order id or slide count and returns the result as an Object, reading the
 * atom again on each call.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.AnimationInfoAtom;

public final class AnimationInfoSupplier implements Supplier {
    public final int selector;
    public final AnimationInfoAtom target;

    public AnimationInfoSupplier(AnimationInfoAtom animationInfoAtom, int i) {
        this.selector = i;
        this.target = animationInfoAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getDimColor();
            case 1:
                return this.target.getMask();
            case 2:
                return this.target.getSoundIdRef();
            case 3:
                return this.target.getDelayTime();
            case 4:
                return this.target.getOrderID();
            default:
                // Selector 5 and any unmatched value, negatives included, return the slide count.
                return this.target.getSlideCount();
        }
    }
}
