/*
 * Applies one of seven DomImpl helpers to two captured strings and the Dom argument, always passed
 * in the order first, second, dom, and returns the helper's result unchanged.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.store.DomImpl.Dom;

public final class TextPairDomFunction implements Function {
    public final int mode;
    public final String first;
    public final String second;

    public TextPairDomFunction(String first, String second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        // Casting before the switch means a non-Dom argument throws ClassCastException regardless
        // of mode.
        Dom dom = (Dom) obj;
        // Modes 0 to 5 are explicit, and everything else, for example 6 or -3, runs DomImpl.P0.
        switch (mode) {
            case 0:
                return DomImpl.y(this.first, this.second, dom);
            case 1:
                return DomImpl.a0(this.first, this.second, dom);
            case 2:
                return DomImpl.E0(this.first, this.second, dom);
            case 3:
                return DomImpl.H(this.first, this.second, dom);
            case 4:
                return DomImpl.G0(this.first, this.second, dom);
            case 5:
                return DomImpl.v0(this.first, this.second, dom);
            default:
                return DomImpl.P0(this.first, this.second, dom);
        }
    }
}
