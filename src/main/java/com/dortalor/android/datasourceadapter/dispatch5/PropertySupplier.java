/*
 * Returns the id, name, property number or property size of one EscherProperty, chosen by kind 0
 * to 3, with every kind above 3 giving the size.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherProperty;

public final class PropertySupplier implements Supplier {
  public final int kind;
  public final EscherProperty property;

  /**
   * Unlike the other suppliers in this package, kind is the first constructor argument and the
   * property the second.
   */
  public PropertySupplier(int kind, EscherProperty property) {
    this.kind = kind;
    this.property = property;
  }

  @Override
  public final Object get() {
    switch(this.kind) {
      case 0:
        return property.getId();
      case 1:
        return property.getName();
      case 2:
        return property.getPropertyNumber();
      default:
        return property.getPropertySize();
    }

  }
}
