/*
 * Passes the captured int index and the Dom argument to DomImpl.r for mode 0, or to DomImpl.A0
 * otherwise, and returns the result. The index is fixed at construction, so every call uses the
 * same value.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.store.DomImpl.Dom;

public final class IndexDomFunction implements Function {
    public final int mode;
    public final int index;

    public IndexDomFunction(int index, int mode) {
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return DomImpl.r(this.index, (Dom) obj);
            default:
                return DomImpl.A0(this.index, (Dom) obj);
        }
    }
}
