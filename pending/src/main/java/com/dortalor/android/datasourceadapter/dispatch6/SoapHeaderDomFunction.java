/*
 * A Function bound to a SOAPHeader and a name. apply casts its argument to DomImpl.Dom and returns
 * the result of one of three static DomImpl methods, each given the header, the name and the node
 * in that order. Kinds 0 and 1 pick their own method, and any other value picks the third.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapHeaderDomFunction implements Function {
    public final SOAPHeader header;
    public final String name;
    public final int kind;

    public SoapHeaderDomFunction(SOAPHeader header, String str, int i) {
        this.kind = i;
        this.header = header;
        this.name = str;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        String str = this.name;
        SOAPHeader header = this.header;
        DomImpl.Dom dom = (DomImpl.Dom) obj;
        switch (i) {
            case 0:
                return DomImpl.J0(header, str, dom);
            case 1:
                return DomImpl.F(header, str, dom);
            default:
                return DomImpl.E(header, str, dom);
        }
    }
}
