/*
 * A Function bound to a SOAPElement and a name. apply casts its argument to DomImpl.Dom and calls
 * one of three static DomImpl methods with the element, the name and the node in that order. Kinds
 * 0 and 1 pick distinct methods, and every other kind uses the third.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class ElementNameDomFunction implements Function {
    public final SOAPElement element;
    public final String name;
    public final int kind;

    public ElementNameDomFunction(SOAPElement element, String str, int i) {
        this.kind = i;
        this.element = element;
        this.name = str;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The fields are copied to locals and the cast is done once before the switch, so a wrong
        // argument type fails whatever the kind.
        int i = this.kind;
        String str = this.name;
        SOAPElement element = this.element;
        DomImpl.Dom dom = (DomImpl.Dom) obj;
        switch (i) {
            case 0:
                return DomImpl.q0(element, str, dom);
            case 1:
                return DomImpl.w(element, str, dom);
            default:
                return DomImpl.P(element, str, dom);
        }
    }
}
