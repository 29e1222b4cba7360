/*
 * Applies one of two DomImpl helpers to the SOAPBody captured at construction and the Dom
 * argument. Mode 0 picks DomImpl.l and any other mode picks DomImpl.X, and apply returns the
 * helper's result unchanged.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPBody;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.store.DomImpl.Dom;

public final class BodyDomFunction implements Function {
    public final int mode;
    public final SOAPBody body;

    public BodyDomFunction(SOAPBody body, int mode) {
        this.mode = mode;
        this.body = body;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return DomImpl.l(this.body, (Dom) obj);
            default:
                return DomImpl.X(this.body, (Dom) obj);
        }
    }
}
