/*
 * Calls DomImpl.u0 in mode 0, or DomImpl.s in any other mode, with the captured SOAP Node and the
 * Dom given to accept. No result of those calls reaches the caller, since accept returns nothing.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class NodeDomConsumer implements Consumer {
    public final int mode;
    public final Node node;

    public NodeDomConsumer(Node node, int mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                DomImpl.u0(this.node, (DomImpl.Dom) obj);
                return;
            default:
                DomImpl.s(this.node, (DomImpl.Dom) obj);
                return;
        }
    }
}
