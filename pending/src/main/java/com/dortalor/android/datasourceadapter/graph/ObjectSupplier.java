/*
 * Defers a call to a static AbstractNetwork helper on one stored input until get runs.
 */
package com.dortalor.android.datasourceadapter.graph;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class ObjectSupplier implements Supplier {
    public final int mode;
    public final Object input;

    public ObjectSupplier(Object obj, int i) {
        this.mode = i;
        this.input = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Mode 0 calls AbstractNetwork.d and any other mode e; the same input is passed on every
        // call.
        switch (this.mode) {
            case 0:
                return AbstractNetwork.d(this.input);
            default:
                return AbstractNetwork.e(this.input);
        }
    }
}
