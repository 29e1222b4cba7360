/*
 * A Function bound to a SOAPElement. apply casts its argument to DomImpl.Dom and forwards the
 * element and the node to a static DomImpl method chosen by kind: kinds 0 to 4 each have their own
 * method, and any other value uses the sixth.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class ElementDomFunction implements Function {
    public final int kind;
    public final SOAPElement element;

    public ElementDomFunction(SOAPElement element, int i) {
        this.kind = i;
        this.element = element;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // An argument that is not a DomImpl.Dom throws ClassCastException, while null passes the
        // cast and is forwarded as it is.
        switch (this.kind) {
            case 0:
                return DomImpl.S(this.element, (DomImpl.Dom) obj);
            case 1:
                return DomImpl.w0(this.element, (DomImpl.Dom) obj);
            case 2:
                return DomImpl.J(this.element, (DomImpl.Dom) obj);
            case 3:
                return DomImpl.c1(this.element, (DomImpl.Dom) obj);
            case 4:
                return DomImpl.B0(this.element, (DomImpl.Dom) obj);
            default:
                return DomImpl.D0(this.element, (DomImpl.Dom) obj);
        }
    }
}
