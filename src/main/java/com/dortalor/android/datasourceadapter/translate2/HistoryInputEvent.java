/*
 * Translator event carrying a history entry; two events are equal when their models are equal by
 * areEqual.
 */
package com.dortalor.android.datasourceadapter.translate2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.HistoryModel;

public final class HistoryInputEvent implements TranslatorEvent {
  public final HistoryModel model;

  public HistoryInputEvent(HistoryModel model) {
    this.model = model;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HistoryInputEvent)) return false;
    HistoryInputEvent other = (HistoryInputEvent)o;
    if (!Intrinsics.areEqual(model, other.model)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // model must be non-null here, as the constructor takes null without a check.
    return model.hashCode();
  }

  @Override
  public final String toString() {
    return "HistoryInputEvent(model=" + model + ")";
  }
}
