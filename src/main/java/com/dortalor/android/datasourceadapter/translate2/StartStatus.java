/*
 * Stateless status meaning a translation has started; code shares one instance, and equals treats
 * any StartStatus as equal.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.android.datasourceadapter.filter.FilterBase;

public final class StartStatus extends FilterBase {
  public static final StartStatus instance = new StartStatus();

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StartStatus)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1446198515;
  }

  @Override
  public final String toString() {
    return "Start";
  }
}
