/*
 * Applies one of six DomImpl helpers to the captured SOAPFault and the Dom argument, and returns
 * whatever the helper returns. Modes 0 to 4 each name a helper and every other mode goes to
 * DomImpl.M, so mode 5 and mode 12 behave the same. The argument must be a Dom or the cast throws
 * ClassCastException.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.store.DomImpl.Dom;

public final class FaultDomFunction implements Function {
    public final int mode;
    public final SOAPFault fault;

    public FaultDomFunction(SOAPFault fault, int mode) {
        this.mode = mode;
        this.fault = fault;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return DomImpl.f1(this.fault, (Dom) obj);
            case 1:
                return DomImpl.I(this.fault, (Dom) obj);
            case 2:
                return DomImpl.U(this.fault, (Dom) obj);
            case 3:
                return DomImpl.a(this.fault, (Dom) obj);
            case 4:
                return DomImpl.r0(this.fault, (Dom) obj);
            default:
                return DomImpl.M(this.fault, (Dom) obj);
        }
    }
}
