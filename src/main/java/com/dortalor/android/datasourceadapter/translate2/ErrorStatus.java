/*
 * Status carrying an error message, compared and hashed by that message alone.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.android.datasourceadapter.filter.FilterBase;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.cam.StringUtils;

public final class ErrorStatus extends FilterBase {
  public final String error;

  public ErrorStatus(String error) {
    this.error = error;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ErrorStatus)) return false;
    ErrorStatus other = (ErrorStatus)o;
    if (!Intrinsics.areEqual(error, other.error)) return false;
    return true;
  }

  /**
   * error must be non-null here, while equals accepts null through areEqual; two statuses with the
   * same text are equal and hash alike.
   */
  @Override
  public final int hashCode() {
    return error.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Error(error=");
    return StringUtils.appendTextAndBuild(error, ")", builder);
  }
}
