/*
 * Adapts a RealGroupImpl to a Consumer removing by boxed index from one of three arrays: mode 0
 * sequences, 1 all groups, any other value choices.
 */
package com.dortalor.android.datasourceadapter.xmlbeans;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class RealGroupArrayRemover implements Consumer {
    public final RealGroupImpl target;
    public final int mode;

    public RealGroupArrayRemover(RealGroupImpl object, int type) {
        this.mode = type;
        this.target = object;
    }

    @Override
    public final void accept(Object indexObject) {
        int index = (Integer) indexObject;
        switch (this.mode) {
            case 0:
                this.target.removeSequence(index);
                return;
            case 1:
                // removeAll(index) is the indexed remover for the all array, paired with
                // setAllArray and sizeOfAllArray in the sibling adapters.
                this.target.removeAll(index);
                return;
            default:
                this.target.removeChoice(index);
                return;
        }
    }
}
