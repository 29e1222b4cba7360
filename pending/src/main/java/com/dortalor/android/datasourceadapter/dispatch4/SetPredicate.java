/*
 * Tests inputs against a captured set, either through a library check on map entries (kind 0) or
 * by plain membership.
 */
package com.dortalor.android.datasourceadapter.dispatch4;

import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.apache.xmlbeans.impl.schema.SchemaDependencies;

public final class SetPredicate implements Predicate {
    public final Set set;
    public final int kind;

    public SetPredicate(int n, Set set) {
        this.set = set;
        this.kind = n;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 0: {
                return SchemaDependencies.c(this.set, (Map.Entry)object);
            }
        }
        // Every kind except 0 lands here. The input must be a String, so a non-String throws
        // ClassCastException instead of returning false.
        return this.set.contains((String)object);
    }
}
