/*
 * Lets an edit through only when the resulting text parses as an int at most maxValue.
 */
package com.dortalor.android.datasourceadapter.mg;

import android.text.InputFilter;
import android.text.Spanned;

/** Filter to prevent input over the max value. */
public final class MaxValueFilter implements InputFilter {
  public final int maxValue;

  public MaxValueFilter(int maxValue) {
    this.maxValue = maxValue;
  }

  @Override
  public final CharSequence filter(
      CharSequence source, int indexStart, int indexEnd, Spanned dest, int dstart, int dend) {
    try {
      // With maxValue 12 and dest "1", typing "5" yields 15 and is dropped, while typing "2"
      // yields 12 and passes.
      StringBuilder builder = new StringBuilder(dest);
      builder.replace(dstart, dend, source.subSequence(indexStart, indexEnd).toString());
      int newValue = Integer.parseInt(builder.toString());
      if (newValue <= maxValue) {
        return null;
      }
    } catch (NumberFormatException ignored) {
      // Do nothing.
    }
    // Empty or non-int results also end here; a deletion still applies, because its source is
    // already empty.
    return "";
  }
}
