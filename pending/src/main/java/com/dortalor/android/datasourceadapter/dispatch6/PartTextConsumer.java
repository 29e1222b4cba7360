/*
 * Runs DomImpl.L (mode 0) or DomImpl.n (any other mode) with the captured SOAPPart, the key and
 * value strings, and the Dom given to accept. The Dom cast happens before the mode is examined, so
 * a wrong argument type fails with ClassCastException in every mode.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.store.DomImpl.Dom;

public final class PartTextConsumer implements Consumer {
    public final int mode;
    public final SOAPPart part;
    public final String key;
    public final String value;

    public PartTextConsumer(SOAPPart part, String key, String value, int mode) {
        this.mode = mode;
        this.part = part;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        Dom dom = (Dom) obj;
        switch (mode) {
            case 0:
                DomImpl.L(this.part, this.key, this.value, dom);
                return;
            default:
                DomImpl.n(this.part, this.key, this.value, dom);
                return;
        }
    }
}
