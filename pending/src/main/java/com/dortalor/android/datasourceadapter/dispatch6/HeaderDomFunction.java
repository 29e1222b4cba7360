/*
 * Applies DomImpl.n0 (mode 0) or DomImpl.g0 (any other mode) to the captured SOAPHeader and the
 * Dom argument, and returns the result. This lets header operations be passed wherever a Function
 * is expected.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.store.DomImpl.Dom;

public final class HeaderDomFunction implements Function {
    public final int mode;
    public final SOAPHeader header;

    public HeaderDomFunction(SOAPHeader header, int mode) {
        this.mode = mode;
        this.header = header;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return DomImpl.n0(this.header, (Dom) obj);
            default:
                return DomImpl.g0(this.header, (Dom) obj);
        }
    }
}
