/*
 * Adapts a Guava graph and a fixed input into a Function, so each applied argument is passed along
 * with them to a static helper on the matching immutable graph class.
 */
package com.dortalor.android.datasourceadapter.graph;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphNodeFunction implements Function {
    public final int mode;
    public final Object graph;
    public final Object input;

    public GraphNodeFunction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.graph = obj;
        this.input = obj2;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Mode 0 needs graph to be a Network and any other mode a ValueGraph; a mismatch throws
        // ClassCastException when apply runs, not at construction.
        switch (this.mode) {
            case 0:
                return ImmutableNetwork.i((Network) this.graph, this.input, obj);
            default:
                return ImmutableValueGraph.f((ValueGraph) this.graph, this.input, obj);
        }
    }
}
