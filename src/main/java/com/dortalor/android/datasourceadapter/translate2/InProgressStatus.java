/*
 * Status carrying a progress value, compared with Float.compare and hashed with Float.hashCode.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.android.datasourceadapter.filter.FilterBase;

public final class InProgressStatus extends FilterBase {
  public final float percent;

  public InProgressStatus(float percent) {
    this.percent = percent;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InProgressStatus)) return false;
    InProgressStatus other = (InProgressStatus)o;
    // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, matching
    // Float.hashCode.
    return Float.compare(this.percent, other.percent) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(percent);
  }

  @Override
  public final String toString() {
    return "InProgress(percent=" + percent + ")";
  }
}
