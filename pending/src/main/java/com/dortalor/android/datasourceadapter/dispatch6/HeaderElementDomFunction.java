/*
 * A Function bound to a SOAPHeaderElement. apply casts its argument to DomImpl.Dom and forwards
 * the header element and the node to one of two static DomImpl methods, the first for kind 0 and
 * the second for any other kind, and returns that method's result.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeaderElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class HeaderElementDomFunction implements Function {
    public final int kind;
    public final SOAPHeaderElement element;

    public HeaderElementDomFunction(SOAPHeaderElement element, int i) {
        this.kind = i;
        this.element = element;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DomImpl.O0(this.element, (DomImpl.Dom) obj);
            default:
                return DomImpl.b1(this.element, (DomImpl.Dom) obj);
        }
    }
}
