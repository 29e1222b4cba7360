/*
 * Adapts an AttributeGroupImpl to a Function over a boxed index: mode 0 gets an attribute-group
 * reference, 1 inserts a new one, 2 gets an attribute, any other mode inserts a new attribute; the
 * inserted element is returned.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupArrayFunction implements Function {
    public final AttributeGroupImpl target;
    public final int mode;

    public AttributeGroupArrayFunction(AttributeGroupImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final Object apply(Object indexObject) {
        int index = (Integer) indexObject;
        switch (this.mode) {
            case 0:
                return this.target.getAttributeGroupArray(index);
            case 1:
                return this.target.insertNewAttributeGroup(index);
            case 2:
                return this.target.getAttributeArray(index);
            default:
                return this.target.insertNewAttribute(index);
        }
    }
}
