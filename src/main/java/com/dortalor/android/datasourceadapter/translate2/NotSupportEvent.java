/*
 * Translator event holding one primitive flag, isSourceNotSupport, which alone decides equals,
 * hashCode and toString, so no null case arises.
 */
package com.dortalor.android.datasourceadapter.translate2;

public final class NotSupportEvent implements TranslatorEvent {
  public final boolean isSourceNotSupport;

  public NotSupportEvent(boolean isSourceNotSupport) {
    this.isSourceNotSupport = isSourceNotSupport;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotSupportEvent)) return false;
    NotSupportEvent other = (NotSupportEvent)o;
    return this.isSourceNotSupport == other.isSourceNotSupport;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(isSourceNotSupport);
  }

  @Override
  public final String toString() {
    return "NotSupportEvent(isSourceNotSupport=" + isSourceNotSupport + ")";
  }
}
