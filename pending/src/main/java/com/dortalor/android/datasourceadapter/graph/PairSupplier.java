/*
 * Supplies a value built from two stored objects, either through AbstractNetwork.c or by creating
 * a ViewModelProviderImpl, depending on the mode.
 */
package com.dortalor.android.datasourceadapter.graph;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;
import com.dortalor.android.datasourceadapter.buffer.RingBuffer;
import com.dortalor.android.datasourceadapter.dispatch3.HandshakerState;
import com.dortalor.android.datasourceadapter.state.ProviderState;
import com.dortalor.android.datasourceadapter.viewmodel.ViewModelProviderImpl;

public final class PairSupplier implements Supplier {
    public final int mode;
    public final Object first;
    public final Object second;

    public PairSupplier(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                // Both stored objects are passed on in their stored order.
                return AbstractNetwork.c(this.first, this.second);
            default:
                // For any other mode, first must be a HandshakerState whose value is a
                // ProviderState, and second a RingBuffer; the constructor takes them in reverse
                // order, bus then provider, and each get builds a new instance.
                ProviderState provider = (ProviderState) ((HandshakerState) this.first).value;
                RingBuffer adLoadedStateBus = (RingBuffer) this.second;
                return new ViewModelProviderImpl(adLoadedStateBus, provider);
        }
    }
}
