/*
 * Adapts an AnnotationImpl to a Supplier of an array length boxed as Integer: mode 0 reports the
 * documentation count, any other mode the appinfo count; each get reads the count afresh.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationArraySizeSupplier implements Supplier {
    public final AnnotationDocumentImpl.AnnotationImpl target;
    public final int mode;

    public AnnotationArraySizeSupplier(AnnotationDocumentImpl.AnnotationImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                return this.target.sizeOfDocumentationArray();
            }
            default: {
                return this.target.sizeOfAppinfoArray();
            }
        }
    }
}
