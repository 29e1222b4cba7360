/*
 * Applies a DomImpl helper to two Dom values fixed at construction, passed as start then end, and
 * to the Dom argument. Mode 0 uses DomImpl.W and every other mode uses DomImpl.S0. The helper's
 * return value is the result of apply.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.store.DomImpl.Dom;

public final class DomPairFunction implements Function {
    public final int mode;
    public final Dom start;
    public final Dom end;

    public DomPairFunction(Dom start, Dom end, int mode) {
        this.mode = mode;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        Dom dom = (Dom) obj;
        switch (mode) {
            case 0:
                return DomImpl.W(this.start, this.end, dom);
            default:
                return DomImpl.S0(this.start, this.end, dom);
        }
    }
}
