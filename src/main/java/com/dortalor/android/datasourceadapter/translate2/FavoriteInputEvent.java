/*
 * Translator event carrying a favorite entry; two events are equal when their models are equal by
 * areEqual.
 */
package com.dortalor.android.datasourceadapter.translate2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.domain.model.FavoriteModel;

public final class FavoriteInputEvent implements TranslatorEvent {
  public final FavoriteModel model;

  public FavoriteInputEvent(FavoriteModel model) {
    this.model = model;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FavoriteInputEvent)) return false;
    FavoriteInputEvent other = (FavoriteInputEvent)o;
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
    return "FavoriteInputEvent(model=" + model + ")";
  }
}
