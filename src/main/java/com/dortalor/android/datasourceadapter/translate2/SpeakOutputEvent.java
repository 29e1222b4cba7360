/*
 * Translator event carrying output text to be spoken, compared by that text.
 */
package com.dortalor.android.datasourceadapter.translate2;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.cam.StringUtils;

public final class SpeakOutputEvent implements TranslatorEvent {
  public final String textOutput;

  public SpeakOutputEvent(String textOutput) {
    // Rejecting null here lets hashCode call textOutput directly; two events with equal text are
    // equal and hash alike.
    Intrinsics.checkNotNullParameter(textOutput, "textOutput");
    this.textOutput = textOutput;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpeakOutputEvent)) return false;
    SpeakOutputEvent other = (SpeakOutputEvent)o;
    if (!Intrinsics.areEqual(textOutput, other.textOutput)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return textOutput.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("SpeakOutputEvent(textOutput=");
    return StringUtils.appendTextAndBuild(textOutput, ")", builder);
  }
}
