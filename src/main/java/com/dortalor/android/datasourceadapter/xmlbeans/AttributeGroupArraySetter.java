/*
 * Adapts an AttributeGroupImpl to a BiConsumer that replaces the element at a boxed index: mode 0
 * sets an AttributeGroupRef, any other mode an Attribute.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupArraySetter implements BiConsumer {
    public final AttributeGroupImpl target;
    public final int mode;

    public AttributeGroupArraySetter(AttributeGroupImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final void accept(Object indexObject, Object value) {
        int index = (Integer) indexObject;
        switch (this.mode) {
            case 0:
                // The cast runs first, so a mismatched value throws ClassCastException before
                // anything is stored.
                this.target.setAttributeGroupArray(index, (AttributeGroupRef) value);
                return;
            default:
                this.target.setAttributeArray(index, (Attribute) value);
                return;
        }
    }
}
