/*
 * Adapts an AnnotationImpl to a Consumer that removes the entry at a boxed Integer index: mode 0
 * removes from the documentation array, any other mode from the appinfo array.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationArrayRemover implements Consumer {
    public final AnnotationDocumentImpl.AnnotationImpl target;
    public final int mode;

    public AnnotationArrayRemover(AnnotationDocumentImpl.AnnotationImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final void accept(Object indexObject) {
        // Unboxing fails with a NullPointerException for a null index.
        int index = (Integer) indexObject;
        switch (this.mode) {
            case 0:
                this.target.removeDocumentation(index);
                return;
            default:
                this.target.removeAppinfo(index);
                return;
        }
    }
}
