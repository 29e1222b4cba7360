/*
 * Feeds an int into a target object chosen by mode: mode 0 passes it to a SparseBitSet's f method,
 * any other mode adds it to a Guava StatsAccumulator; a target of the wrong type fails on the
 * cast.
 */
package com.dortalor.android.datasourceadapter.consumers;

import com.google.common.math.StatsAccumulator;
import com.zaxxer.sparsebits.SparseBitSet;

import java.util.function.ObjIntConsumer;

public final class IntAccumulatorAdapter implements ObjIntConsumer {
    public final int mode;

    public IntAccumulatorAdapter(int type) {
        this.mode = type;
    }

    @Override
    public final void accept(Object object, int value) {
        switch (this.mode) {
            case 0: {
                ((SparseBitSet) object).f(value);
                break;
            }
            default: {
                ((StatsAccumulator) object).add(value);
            }
        }
    }
}
