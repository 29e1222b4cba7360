/*
 * Returns one content-model child of a captured complex type, chosen by a selector: 0 gives all, 1
 * sequence, 2 choice, and anything else group.
 */
package com.dortalor.android.datasourceadapter.dispatch4;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.ComplexType;

public final class ComplexTypeSupplier implements Supplier {
    public final ComplexType type;
    public final int kind;

    public ComplexTypeSupplier(ComplexType complexType, int n) {
        this.kind = n;
        this.type = complexType;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return this.type.getAll();
            }
            case 1: {
                return this.type.getSequence();
            }
            case 2: {
                return this.type.getChoice();
            }
        }
        // Any kind outside 0..2, negatives included, reads the group child.
        return this.type.getGroup();
    }
}
