/*
 * Adapts a RealGroupImpl to a Supplier of one array's boxed length: mode 0 counts sequences, 1 all
 * groups, any other value choices, the same mode numbers the remover and setter for this type use.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class RealGroupArraySizeSupplier implements Supplier {
    public final RealGroupImpl target;
    public final int mode;

    public RealGroupArraySizeSupplier(RealGroupImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                return this.target.sizeOfSequenceArray();
            }
            case 1: {
                return this.target.sizeOfAllArray();
            }
            default: {
                return this.target.sizeOfChoiceArray();
            }
        }
    }
}
