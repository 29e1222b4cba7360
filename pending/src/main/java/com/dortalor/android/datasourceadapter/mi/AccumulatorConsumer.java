/*
 * Packs several two-argument operations into one BiConsumer selected by kind: adding an element to
 * a Guava immutable-collection builder or Bloom filter, merging or feeding Stats accumulators,
 * and, for any kind outside 0 to 5, passing two ByteBuffers to FileBackedDataSource.b. Both
 * arguments are cast on every call, so a kind that does not match the argument types throws
 * ClassCastException.
 */
package com.dortalor.android.datasourceadapter.mi;

import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;
import com.google.common.hash.BloomFilter;
import com.google.common.math.Stats;
import com.google.common.math.StatsAccumulator;

import java.nio.ByteBuffer;
import java.util.function.BiConsumer;

import org.apache.poi.poifs.nio.FileBackedDataSource;

public final class AccumulatorConsumer implements BiConsumer {

    public final int kind;

    public AccumulatorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object arg0, Object arg1) {
        switch (kind) {
            // The default label sits first but is taken only when no case matches, negative kinds
            // included.
            default:
                FileBackedDataSource.b((ByteBuffer) arg0, (ByteBuffer) arg1);
                break;
            case 0:
                ((ImmutableSet.Builder) arg0).add(arg1);
                break;
            case 1:
                ((ImmutableRangeSet.Builder) arg0).add((Range) arg1);
                break;
            case 2:
                ((ImmutableSortedSet.Builder) arg0).add(arg1);
                break;
            case 3:
                ((BloomFilter) arg0).put(arg1);
                break;
            case 4:
                ((StatsAccumulator) arg0).addAll((StatsAccumulator) arg1);
                break;
            case 5:
                Stats.a((StatsAccumulator) arg0, (Number) arg1);
                break;
        }
    }
}
