package com.dortalor.android.datasourceadapter.mg;

/** A listener interface for notifying classes when a value changes. */
public interface ValueChangeListener {

  /**
   * Called with the new value; fromUser separates changes reported as user input from others.
   */
  public void onValueChanged(float value, boolean fromUser);
}
