/*
 * Adapts a Type to Gson's ObjectConstructor, so each construct call passes it to the
 * ConstructorConstructor static method chosen by variant.
 */
package com.dortalor.android.datasourceadapter.objectconstructors;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class TypedObjectConstructor implements ObjectConstructor {
    public final Type type;

    public final int variant;

    public TypedObjectConstructor(int variant, Type type) {
        this.variant = variant;
        this.type = type;
    }

    @Override
    public final Object construct() {
        // Only variant 0 takes the first method; every other value takes the second.
        switch (variant) {
            case 0:
                return ConstructorConstructor.m(type);
            default:
                return ConstructorConstructor.f(type);
        }
    }
}
