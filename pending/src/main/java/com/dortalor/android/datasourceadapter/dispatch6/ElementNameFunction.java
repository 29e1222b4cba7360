/*
 * Binds a SOAPElement and a Name so that apply can pass them, with the Dom argument last, to one
 * of three DomImpl helpers and return its result. Mode 0 selects DomImpl.b0, mode 1 selects
 * DomImpl.k, and anything else, such as 2, selects DomImpl.d.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.store.DomImpl.Dom;

public final class ElementNameFunction implements Function {
    public final int mode;
    public final SOAPElement element;
    public final Name name;

    public ElementNameFunction(SOAPElement element, Name name, int mode) {
        this.mode = mode;
        this.element = element;
        this.name = name;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        // A non-Dom argument fails here with ClassCastException before any helper is chosen.
        Dom dom = (Dom) obj;
        switch (mode) {
            case 0:
                return DomImpl.b0(this.element, this.name, dom);
            case 1:
                return DomImpl.k(this.element, this.name, dom);
            default:
                return DomImpl.d(this.element, this.name, dom);
        }
    }
}
