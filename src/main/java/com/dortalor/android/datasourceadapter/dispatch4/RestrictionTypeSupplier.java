/*
 * Returns one content-model child of a captured complex restriction type, chosen by a selector: 0
 * gives all, 1 sequence, 2 choice, and anything else group.
 */
package com.dortalor.android.datasourceadapter.dispatch4;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.ComplexRestrictionType;

public final class RestrictionTypeSupplier implements Supplier {
    public final ComplexRestrictionType type;
    public final int kind;

    public RestrictionTypeSupplier(ComplexRestrictionType complexRestrictionType, int n) {
        this.kind = n;
        this.type = complexRestrictionType;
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
