/*
 * Pairs one EscherTextboxWrapper with a fixed selector; get() returns its shape id for 0 and its
 * wrapped Escher record for any other value, so selector 1 and, say, 5 behave alike.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.EscherTextboxWrapper;

public final class EscherTextboxWrapperSupplier implements Supplier {
    public final int selector;
    public final EscherTextboxWrapper target;

    public EscherTextboxWrapperSupplier(EscherTextboxWrapper escherTextboxWrapper, int i) {
        this.selector = i;
        this.target = escherTextboxWrapper;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getShapeId();
            default:
                return this.target.getEscherRecord();
        }
    }
}
