/*
 * A Consumer bound to a SOAPFault and a string. accept casts its argument to DomImpl.Dom and
 * passes the fault, the string and the node to one of two static DomImpl methods: kind 0 picks the
 * first and all other kinds pick the second. accept returns nothing to its caller.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapFaultDomAction implements Consumer {
    public final SOAPFault fault;
    public final String text;
    public final int kind;

    public SoapFaultDomAction(SOAPFault fault, String str, int i) {
        this.kind = i;
        this.fault = fault;
        this.text = str;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        String str = this.text;
        SOAPFault fault = this.fault;
        DomImpl.Dom dom = (DomImpl.Dom) obj;
        switch (i) {
            case 0:
                DomImpl.e(fault, str, dom);
                return;
            default:
                DomImpl.D(fault, str, dom);
                return;
        }
    }
}
