/*
 * File event reporting a saved file, holding its DetailFileModel and compared by that model alone.
 */
package com.dortalor.android.datasourceadapter.translate2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.DetailFileModel;

public final class SavingFileSuccess implements FileEvent {
  public final DetailFileModel fileDetailFileModel;

  public SavingFileSuccess(DetailFileModel fileDetailFileModel) {
    // Rejecting null here lets hashCode call fileDetailFileModel directly.
    Intrinsics.checkNotNullParameter(fileDetailFileModel, "fileDetailFileModel");
    this.fileDetailFileModel = fileDetailFileModel;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SavingFileSuccess)) return false;
    SavingFileSuccess other = (SavingFileSuccess)o;
    if (!Intrinsics.areEqual(fileDetailFileModel, other.fileDetailFileModel)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return fileDetailFileModel.hashCode();
  }

  @Override
  public final String toString() {
    return "SavingFileSuccess(fileDetailFileModel=" + fileDetailFileModel + ")";
  }
}
