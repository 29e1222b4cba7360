/*
 * Holds a Function and a Dom, and when get is called hands both to DomImpl.h for mode 0 or to
 * DomImpl.Q for any other mode, returning that result. The stored function is passed along as an
 * argument and is not applied by this class itself.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.store.DomImpl.Dom;

public final class FunctionDomSupplier implements Supplier {
    public final int mode;
    public final Function function;
    public final Dom dom;

    public FunctionDomSupplier(Function function, Dom dom, int mode) {
        this.mode = mode;
        this.function = function;
        this.dom = dom;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return DomImpl.h(this.function, this.dom);
            default:
                return DomImpl.Q(this.function, this.dom);
        }
    }
}
