/*
 * Status carrying the resulting DetailFileModel, equal to another when the models are equal by
 * areEqual.
 */
package com.dortalor.android.datasourceadapter.translate2;

import com.dortalor.android.datasourceadapter.filter.FilterBase;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.DetailFileModel;

public final class SucceededStatus extends FilterBase {
  public final DetailFileModel detailFileModel;

  public SucceededStatus(DetailFileModel detailFileModel) {
    this.detailFileModel = detailFileModel;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SucceededStatus)) return false;
    SucceededStatus other = (SucceededStatus)o;
    if (!Intrinsics.areEqual(detailFileModel, other.detailFileModel)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // detailFileModel must be non-null here, as the constructor takes null without a check.
    return detailFileModel.hashCode();
  }

  @Override
  public final String toString() {
    return "Succeeded(detailFileModel=" + detailFileModel + ")";
  }
}
