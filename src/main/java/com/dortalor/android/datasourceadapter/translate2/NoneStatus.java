/*
 * Stateless status meaning no translation state; code shares one instance, and equals treats any
 * NoneStatus as equal.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.android.datasourceadapter.filter.FilterBase;

public final class NoneStatus extends FilterBase {
  public static final NoneStatus instance = new NoneStatus();

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NoneStatus)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return -230596473;
  }

  @Override
  public final String toString() {
    return "None";
  }
}
