/*
 * Wraps one EscherComplexProperty so that a static helper result (kind 0) or its complex data can
 * be fetched later through a plain Supplier.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherComplexProperty;

public final class ComplexPropertySupplier implements Supplier {
    public final int kind;
    public final EscherComplexProperty property;
  
  
    public ComplexPropertySupplier(EscherComplexProperty property, int kind) {
        this.kind = kind;
        this.property = property;
    }
    @Override
    public final Object get() {
        // Only kind 0 is special; every other value returns the complex data.
        switch (kind) {
            case 0: return EscherComplexProperty.a(property);
            default: return property.getComplexData();
        }
    }
}
