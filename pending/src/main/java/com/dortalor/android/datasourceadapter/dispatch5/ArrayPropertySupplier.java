/*
 * Wraps one EscherArrayProperty and, when get() runs, returns the value that kind selects: a
 * static helper result for 0 and 4, the element count in the array or in memory, or the element
 * size.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherArrayProperty;

public final class ArrayPropertySupplier implements Supplier {
    public final int kind;
    public final EscherArrayProperty property;
  
  
    public ArrayPropertySupplier(EscherArrayProperty property, int kind) {
        this.kind = kind;
        this.property = property;
    }
    @Override
    public final Object get() {
        // Any kind outside 0 to 3, including negatives, falls to the default branch, so kind 4 and
        // kind 99 return the same value.
        switch (kind) {
            case 0: return EscherArrayProperty.c(property);
            case 1: return property.getNumberOfElementsInArray();
            case 2: return property.getNumberOfElementsInMemory();
            case 3: return property.getSizeOfElements();
            default: return EscherArrayProperty.b(property);
        }
    }
}
