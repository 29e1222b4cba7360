/*
 * Applies DomImpl.R0 for mode 0, or DomImpl.L0 for any other mode, to the captured SOAPPart, the
 * String array and the Dom argument, and returns the result. The array reference is stored as
 * given, so changes the caller makes to it before apply runs are seen by that call.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.store.DomImpl.Dom;

public final class PartNamesFunction implements Function {
    public final int mode;
    public final SOAPPart part;
    public final String[] names;

    public PartNamesFunction(SOAPPart part, String[] names, int mode) {
        this.mode = mode;
        this.part = part;
        this.names = names;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        Dom dom = (Dom) obj;
        switch (mode) {
            case 0:
                return DomImpl.R0(this.part, this.names, dom);
            default:
                return DomImpl.L0(this.part, this.names, dom);
        }
    }
}
