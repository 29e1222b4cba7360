/*
 * Translator event carrying a phrase of text, equal to another when the texts match by areEqual.
 */
package com.dortalor.android.datasourceadapter.translate2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.cam.StringUtils;

public final class PhraseInputEvent implements TranslatorEvent {
  public final String text;

  public PhraseInputEvent(String text) {
    this.text = text;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PhraseInputEvent)) return false;
    PhraseInputEvent other = (PhraseInputEvent)o;
    if (!Intrinsics.areEqual(text, other.text)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // text must be non-null here, as the constructor takes null without a check; equals still
    // copes with null.
    return text.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("PhraseInputEvent(text=");
    return StringUtils.appendTextAndBuild(text, ")", builder);
  }
}
