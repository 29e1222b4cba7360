/*
 * Adapts a RedefineImpl to a BiConsumer that replaces the element at a boxed index, casting the
 * value to the array's element type first: mode 0 NamedAttributeGroup, 1 TopLevelComplexType, 2
 * Annotation, 3 NamedGroup, any other value TopLevelSimpleType.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.AnnotationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedAttributeGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineArraySetter implements BiConsumer {
    public final RedefineDocumentImpl.RedefineImpl target;
    public final int mode;

    public RedefineArraySetter(RedefineDocumentImpl.RedefineImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final void accept(Object indexObject, Object value) {
        int index = (Integer) indexObject;
        // Unlike the remover and size supplier, 2 means annotations and 3 groups here; e.g.
        // accept(0, group) with mode 3 replaces group 0, while mode 2 would throw
        // ClassCastException on the cast.
        switch (this.mode) {
            case 0:
                this.target.setAttributeGroupArray(index, (NamedAttributeGroup) value);
                return;
            case 1:
                this.target.setComplexTypeArray(index, (TopLevelComplexType) value);
                return;
            case 2:
                this.target.setAnnotationArray(index, (AnnotationDocument.Annotation) value);
                return;
            case 3:
                this.target.setGroupArray(index, (NamedGroup) value);
                return;
            default:
                this.target.setSimpleTypeArray(index, (TopLevelSimpleType) value);
                return;
        }
    }
}
