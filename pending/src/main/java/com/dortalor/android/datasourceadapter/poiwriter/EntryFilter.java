/*
 * Adapts a Map.Entry check from POI's JSON or XML record writer into a Predicate, binding a target
 * object at construction and passing it along with each tested entry.
 */
package com.dortalor.android.datasourceadapter.poiwriter;

import java.util.Map;
import java.util.function.Predicate;

import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.poi.util.GenericRecordXmlWriter;

public final class EntryFilter implements Predicate {
    public final int mode;
    public final Object target;

    public EntryFilter(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                // The raw Predicate accepts any Object, so an argument that is not a Map.Entry
                // fails with ClassCastException before either writer method runs.
                return GenericRecordJsonWriter.j(this.target, (Map.Entry) obj);
            default:
                return GenericRecordXmlWriter.j(this.target, (Map.Entry) obj);
        }
    }
}
