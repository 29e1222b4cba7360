/*
 * Defers a call to one of two static AbstractNetwork helpers until get is invoked, binding the
 * network and an input at construction.
 */
package com.dortalor.android.datasourceadapter.graph;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkObjectSupplier implements Supplier {
    public final int mode;
    public final Object input;
    public final AbstractNetwork network;

    public NetworkObjectSupplier(AbstractNetwork abstractNetwork, Object obj, int i) {
        this.mode = i;
        this.network = abstractNetwork;
        this.input = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Mode 0 calls AbstractNetwork.a and any other mode b; each get repeats the call, as no
        // result is stored here.
        switch (this.mode) {
            case 0:
                return AbstractNetwork.a(this.network, this.input);
            default:
                return AbstractNetwork.b(this.network, this.input);
        }
    }
}
