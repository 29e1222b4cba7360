/*
 * Adapts an InstanceCreator and a Type to Gson's ObjectConstructor, so each construct call
 * delegates to one of two ConstructorConstructor static methods with both values.
 */
package com.dortalor.android.datasourceadapter.objectconstructors;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class CreatorObjectConstructor implements ObjectConstructor {
    public final InstanceCreator creator;
    public final Type type;
    public final int variant;

    public CreatorObjectConstructor(InstanceCreator creator, Type type, int variant) {
        this.variant = variant;
        this.creator = creator;
        this.type = type;
    }

    @Override
    public final Object construct() {
        // Variant 0 takes the first method; any other variant value, including negatives, takes
        // the second.
        switch (variant) {
            case 0:
                return ConstructorConstructor.g(creator, type);
            default:
                return ConstructorConstructor.i(creator, type);
        }
    }
}
