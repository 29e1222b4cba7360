/*
 * A Function bound to a SOAP Node. apply casts its argument to DomImpl.Dom and returns the result
 * of one of two static DomImpl methods, chosen by kind: 0 selects the first and every other value
 * selects the second.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class NodeDomFunction implements Function {
    public final int kind;
    public final Node node;

    public NodeDomFunction(Node node, int i) {
        this.kind = i;
        this.node = node;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DomImpl.m0(this.node, (DomImpl.Dom) obj);
            default:
                return DomImpl.f(this.node, (DomImpl.Dom) obj);
        }
    }
}
