/*
 * Stateless status meaning cancelled; code shares one instance, and equals treats any
 * CancelledStatus as equal, so a separately created one still matches.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.android.datasourceadapter.filter.FilterBase;

public final class CancelledStatus extends FilterBase {
  public static final CancelledStatus instance = new CancelledStatus();

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CancelledStatus)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return -82841246;
  }

  @Override
  public final String toString() {
    return "Cancelled";
  }
}
