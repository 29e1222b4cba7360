/*
 * Adapts a RedefineImpl to a Function over a boxed index that reads or inserts an element: mode 1
 * gets and 2 inserts attribute groups, 3 and 4 complex types, 5 and 6 groups, 8 and 9 simple
 * types, while annotations use 0 to get and 7 to insert; any value above 8 inserts a simple type.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineArrayFunction implements Function {
    public final RedefineDocumentImpl.RedefineImpl target;
    public final int mode;

    public RedefineArrayFunction(RedefineDocumentImpl.RedefineImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final Object apply(Object indexObject) {
        int index = (Integer) indexObject;
        // These mode numbers are local to this class; the remover, setter and size adapters for
        // the same type number the arrays differently.
        switch (this.mode) {
            case 0:
                return this.target.getAnnotationArray(index);
            case 1:
                return this.target.getAttributeGroupArray(index);
            case 2:
                return this.target.insertNewAttributeGroup(index);
            case 3:
                return this.target.getComplexTypeArray(index);
            case 4:
                return this.target.insertNewComplexType(index);
            case 5:
                return this.target.getGroupArray(index);
            case 6:
                return this.target.insertNewGroup(index);
            case 7:
                return this.target.insertNewAnnotation(index);
            case 8:
                return this.target.getSimpleTypeArray(index);
            default:
                return this.target.insertNewSimpleType(index);
        }
    }
}
