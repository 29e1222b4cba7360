/*
 * A TranslateEvent2 that carries one query string, with value-style equals, hashCode and toString
 * based only on that string.
 */
package com.dortalor.android.datasourceadapter.floating2;

import kotlin.jvm.internal.Intrinsics;

public final class InstantTranslate extends com.dortalor.android.datasourceadapter.floating2.TranslateEvent2 {
    public final String instantQuery;

    public InstantTranslate(String instantQuery) {
        this.instantQuery = instantQuery;
    }

    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the argument must be another
        // InstantTranslate whose query matches by Intrinsics.areEqual, which also treats two nulls
        // as equal.
        if (this != obj) {
            if (obj instanceof InstantTranslate) {
                InstantTranslate instantTranslate = (InstantTranslate) obj;
                if (Intrinsics.areEqual(this.instantQuery, instantTranslate.instantQuery)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equal queries give equal hashes, which keeps hashCode consistent with equals.
        return this.instantQuery.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InstantTranslate(instantQuery=");
        sb.append(this.instantQuery);
        sb.append(")");
        return sb.toString();
    }
}
