/*
 * Adapts a RedefineImpl to a Supplier of one array's boxed length: mode 0 attribute groups, 1
 * complex types, 2 groups, 3 annotations, any other value simple types, the same numbering as the
 * remover.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineArraySizeSupplier implements Supplier {
    public final RedefineDocumentImpl.RedefineImpl target;
    public final int mode;

    public RedefineArraySizeSupplier(RedefineDocumentImpl.RedefineImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final Object get() {
        // Each call reads the count afresh, so a size taken before an insert or remove through the
        // other adapters goes stale.
        switch (this.mode) {
            case 0: {
                return this.target.sizeOfAttributeGroupArray();
            }
            case 1: {
                return this.target.sizeOfComplexTypeArray();
            }
            case 2: {
                return this.target.sizeOfGroupArray();
            }
            case 3: {
                return this.target.sizeOfAnnotationArray();
            }
            default: {
                return this.target.sizeOfSimpleTypeArray();
            }
        }
    }
}
