package com.dortalor.android.datasourceadapter.timer;

/**
 * A countdown session; its listener, when set, hears the end of the countdown.
 */
public final class TimerSession {
    public TimerListener listener;
}
