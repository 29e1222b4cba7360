/*
 * Adapts an AnnotationImpl to a BiConsumer that replaces the entry at a boxed index: mode 0 sets a
 * Documentation in the documentation array, any other mode sets an Appinfo in the appinfo array.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.AppinfoDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.DocumentationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationArraySetter implements BiConsumer {
    public final AnnotationDocumentImpl.AnnotationImpl target;
    public final int mode;

    public AnnotationArraySetter(AnnotationDocumentImpl.AnnotationImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final void accept(Object indexObject, Object value) {
        int index = (Integer) indexObject;
        switch (this.mode) {
            case 0:
                // The value is cast before the call, so a value of the other element type throws
                // ClassCastException and nothing is stored.
                this.target.setDocumentationArray(index, (DocumentationDocument.Documentation) value);
                return;
            default:
                this.target.setAppinfoArray(index, (AppinfoDocument.Appinfo) value);
                return;
        }
    }
}
