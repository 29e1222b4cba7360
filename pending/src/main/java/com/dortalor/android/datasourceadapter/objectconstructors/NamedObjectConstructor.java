/*
 * Adapts a single name to Gson's ObjectConstructor, so each construct call passes that name to the
 * ConstructorConstructor static method chosen by variant.
 */
package com.dortalor.android.datasourceadapter.objectconstructors;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class NamedObjectConstructor implements ObjectConstructor {
    public final String name;
    public final int variant;

    public NamedObjectConstructor(String name, int variant) {
        this.variant = variant;
        this.name = name;
    }

    @Override
    public final Object construct() {
        // Values 0 to 4 each pick their own method; every other value, including negatives and
        // anything above 4, falls to the default.
        switch (variant) {
            case 0:
                return ConstructorConstructor.o(name);
            case 1:
                return ConstructorConstructor.n(name);
            case 2:
                return ConstructorConstructor.k(name);
            case 3:
                return ConstructorConstructor.q(name);
            case 4:
                return ConstructorConstructor.d(name);
            default:
                return ConstructorConstructor.u(name);
        }
    }
}
