/*
 * Adapts a RealGroupImpl to a BiConsumer that replaces the element at a boxed index: mode 0 sets a
 * sequence, 1 an All, any other mode a choice.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.All;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class RealGroupArraySetter implements BiConsumer {
    public final RealGroupImpl target;
    public final int mode;

    public RealGroupArraySetter(RealGroupImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final void accept(Object indexObject, Object value) {
        int index = (Integer) indexObject;
        switch (this.mode) {
            case 0:
                // Sequences and choices share the ExplicitGroup type, so a value meant for one
                // array is accepted by the other; only the mode separates them.
                this.target.setSequenceArray(index, (ExplicitGroup) value);
                return;
            case 1:
                this.target.setAllArray(index, (All) value);
                return;
            default:
                this.target.setChoiceArray(index, (ExplicitGroup) value);
                return;
        }
    }
}
