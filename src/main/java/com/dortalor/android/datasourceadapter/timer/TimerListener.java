package com.dortalor.android.datasourceadapter.timer;

/**
 * Told when a timer session's countdown ends.
 */
public interface TimerListener {
    void onStop();
}
