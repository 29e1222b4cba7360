/*
 * Wraps a Guava Network as a Function whose result for each argument comes from the network itself
 * or from a static ImmutableNetwork helper, chosen by mode.
 */
package com.dortalor.android.datasourceadapter.graph;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkFunction implements Function {
    public final int mode;
    public final Network network;

    public NetworkFunction(Network network, int i) {
        this.mode = i;
        this.network = network;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument is treated as an edge here; Guava rejects an edge that is not in
                // the network with IllegalArgumentException.
                return this.network.incidentNodes(obj);
            case 1:
                return ImmutableNetwork.h(this.network, obj);
            default:
                return ImmutableNetwork.g(this.network, obj);
        }
    }
}
