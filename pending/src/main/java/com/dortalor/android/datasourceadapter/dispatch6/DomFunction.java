/*
 * A Function bound to one DomImpl.Dom. apply casts its argument to DomImpl.Dom and passes the
 * bound node and the argument to one of three static DomImpl methods, chosen by kind as 0, 1 or
 * any other value.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomFunction implements Function {
    public final DomImpl.Dom dom;
    public final int kind;

    public DomFunction(int i, DomImpl.Dom dom) {
        this.kind = i;
        this.dom = dom;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // An argument that is not a DomImpl.Dom throws ClassCastException before any call is made.
        switch (this.kind) {
            case 0:
                return DomImpl.N(this.dom, (DomImpl.Dom) obj);
            case 1:
                return DomImpl.e0(this.dom, (DomImpl.Dom) obj);
            default:
                return DomImpl.c0(this.dom, (DomImpl.Dom) obj);
        }
    }
}
