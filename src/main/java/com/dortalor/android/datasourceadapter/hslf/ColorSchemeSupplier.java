/*
 * Pairs one ColorSchemeAtom with a fixed selector; get() returns one of its eight scheme colours
 * as an Object, in this order: background, text and lines, shadows, title text, fills, accent,
 * accent and hyperlink, accent and followed hyperlink.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.ColorSchemeAtom;

public final class ColorSchemeSupplier implements Supplier {
    public final int selector;
    public final ColorSchemeAtom target;

    public ColorSchemeSupplier(ColorSchemeAtom colorSchemeAtom, int i) {
        this.selector = i;
        this.target = colorSchemeAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getBackgroundColourRGB();
            case 1:
                return this.target.getTextAndLinesColourRGB();
            case 2:
                return this.target.getShadowsColourRGB();
            case 3:
                return this.target.getTitleTextColourRGB();
            case 4:
                return this.target.getFillsColourRGB();
            case 5:
                return this.target.getAccentColourRGB();
            case 6:
                return this.target.getAccentAndHyperlinkColourRGB();
            default:
                // Selector 7 and every value outside 0–6 share this branch, so a bad selector
                // yields a colour instead of an error.
                return this.target.getAccentAndFollowingHyperlinkColourRGB();
        }
    }
}
