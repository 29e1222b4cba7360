/*
 * Supplies the step that merges two partial results of the same kind into one, fixed per instance
 * by a selector. Most cases call combine on the first operand's builder, passing the second, and
 * return whatever it returns. The rest forward both operands to library methods with short names.
 * Both operands are cast on every call, so they must match the type the selector implies.
 */
package com.dortalor.android.datasourceadapter.dispatch4;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multiset;
import com.google.common.hash.BloomFilter;
import com.google.common.math.Stats;
import com.google.common.math.StatsAccumulator;

import java.util.function.BinaryOperator;

import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.apache.xmlbeans.impl.schema.StscComplexTypeResolver;

public final class MergeOperator implements BinaryOperator {
    /**
     * Picks the merge: 0 through 14 name specific cases, and any value outside 0..14 falls to the
     * default statistics merge.
     */
    public final int kind;

    public MergeOperator(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        switch (this.kind) {
            // Reached for kinds below 0 or above 14; both operands must be StatsAccumulator
            // instances.
            default: {
                return Stats.b((StatsAccumulator)object, (StatsAccumulator)object2);
            }
            case 14: {
                return BloomFilter.a((BloomFilter)object, (BloomFilter)object2);
            }
            case 13: {
                return ((ImmutableTable.Builder)object).combine((ImmutableTable.Builder)object2);
            }
            case 12: {
                return ImmutableSortedMultiset.f((Multiset)object, (Multiset)object2);
            }
            case 11: {
                return ((ImmutableSortedMap.Builder)object).combine((ImmutableSortedMap.Builder)object2);
            }
            case 10: {
                return ((ImmutableSetMultimap.Builder)object).combine((ImmutableSetMultimap.Builder)object2);
            }
            case 9: {
                return ((ImmutableListMultimap.Builder)object).combine((ImmutableListMultimap.Builder)object2);
            }
            case 8: {
                return ((ImmutableSortedSet.Builder)object).combine((ImmutableSortedSet.Builder)object2);
            }
            case 7: {
                return ((ImmutableMap.Builder)object).combine((ImmutableMap.Builder)object2);
            }
            case 6: {
                return ((ImmutableRangeMap.Builder)object).combine((ImmutableRangeMap.Builder)object2);
            }
            case 5: {
                return ((ImmutableSet.Builder)object).combine((ImmutableSet.Builder)object2);
            }
            case 4: {
                return ((ImmutableList.Builder)object).combine((ImmutableList.Builder)object2);
            }
            case 3: {
                return ((ImmutableRangeSet.Builder)object).combine((ImmutableRangeSet.Builder)object2);
            }
            case 2: {
                return ((ImmutableBiMap.Builder)object).combine((ImmutableBiMap.Builder)object2);
            }
            case 1: {
                return StscComplexTypeResolver.c(object, object2);
            }
            // Case 0 has no body, so it leaves the switch and runs the schema-reference merge
            // below.
            case 0: 
        }
        // Only case 0 gets here, because every other label and the default return inside the
        // switch.
        return SchemaTypeSystemImpl.a((SchemaComponent.Ref)object, (SchemaComponent.Ref)object2);
    }
}
