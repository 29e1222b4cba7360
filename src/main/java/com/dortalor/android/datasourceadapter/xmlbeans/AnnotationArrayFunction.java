/*
 * Adapts one AnnotationImpl to a Function over a boxed Integer index, so its documentation and
 * appinfo entries can be read or inserted through one interface: mode 0 gets documentation, 1
 * inserts new documentation, 2 gets appinfo, any other value inserts new appinfo.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationArrayFunction implements Function {
    public final AnnotationDocumentImpl.AnnotationImpl target;
    public final int mode;

    public AnnotationArrayFunction(AnnotationDocumentImpl.AnnotationImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final Object apply(Object indexObject) {
        int index = (Integer) indexObject;
        switch (this.mode) {
            case 0:
                return this.target.getDocumentationArray(index);
            case 1:
                return this.target.insertNewDocumentation(index);
            case 2:
                return this.target.getAppinfoArray(index);
            default:
                return this.target.insertNewAppinfo(index);
        }
    }
}
