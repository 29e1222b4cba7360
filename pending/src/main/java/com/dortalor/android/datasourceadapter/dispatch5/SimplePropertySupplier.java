/*
 * Supplies either a static helper result for an EscherSimpleProperty (kind 0) or its property
 * value (any other kind), with primitives returned boxed.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSimpleProperty;

public final class SimplePropertySupplier implements Supplier {
    public final int kind;
    public final EscherSimpleProperty property;
  
  
    public SimplePropertySupplier(EscherSimpleProperty property, int kind) {
        this.kind = kind;
        // Each get() reads the property at call time, not when the supplier was built.
        this.property = property;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return EscherSimpleProperty.a(property);
            default: return property.getPropertyValue();
        }
    }
}
