package com.dortalor.android.datasourceadapter.mg;

/** This handles showing, dismissing, and invalidating ({@link #invalidate()}) a time picker. */
public interface TimePickerView {

    void dismiss();

    void invalidate();

    void show();
}
