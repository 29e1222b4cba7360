/*
 * Adapts an AttributeGroupImpl to a Consumer that removes by boxed index: mode 0 removes from the
 * attribute-group array, any other mode from the attribute array; a null index fails on unboxing.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupArrayRemover implements Consumer {
    public final AttributeGroupImpl target;
    public final int mode;

    public AttributeGroupArrayRemover(AttributeGroupImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final void accept(Object indexObject) {
        int index = (Integer) indexObject;
        switch (this.mode) {
            case 0:
                this.target.removeAttributeGroup(index);
                return;
            default:
                this.target.removeAttribute(index);
                return;
        }
    }
}
