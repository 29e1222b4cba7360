/*
 * Runs a static block once, when the class loads. It builds a set of two annotation names and a d
 * from a package and a simple name. It then builds a SuppressWarnings annotation through a u7.a
 * builder whose "value" member holds the string "Immutable".
 */
package com.dortalor.android.datasourceadapter.processor;

import autovalue.shaded.com.google$.common.collect.$ImmutableSet;

import com.dortalor.android.datasourceadapter.r70.e;
import com.dortalor.android.datasourceadapter.u7.d;
import com.dortalor.android.datasourceadapter.u7.f;

import java.util.List;

public final class ImmutableAnnotations extends com.dortalor.android.datasourceadapter.ci.a {
    // Builds the annotation values once when the class is loaded; the results are not kept.
    static {
        $ImmutableSet.l(
                Override.class.getCanonicalName(),
                "com.google.auto.value.extension.memoized.Memoized");

        d.l(
                "com".concat(".google.errorprone.annotations.concurrent"),
                "LazyInit");

        d suppressWarningsName = d.k(SuppressWarnings.class);
        com.dortalor.android.datasourceadapter.u7.a builder =
                new com.dortalor.android.datasourceadapter.u7.a(suppressWarningsName);
        f value = f.a("$S", "Immutable");
        ((List) builder.b.computeIfAbsent("value", new e(25))).add(value);
        builder.a();
    }
}
