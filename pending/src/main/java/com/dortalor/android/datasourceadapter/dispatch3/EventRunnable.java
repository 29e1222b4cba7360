package com.dortalor.android.datasourceadapter.dispatch3;

import com.dortalor.android.datasourceadapter.analytics.AnalyticsDispatcher;
import com.dortalor.android.datasourceadapter.analytics.AnalyticsEventAction;
import com.dortalor.android.datasourceadapter.q3.DecoderEvaluation;
import com.dortalor.android.datasourceadapter.q3.PlayerEventAction;
import com.dortalor.android.datasourceadapter.q3.ServiceSession;

/**
 * Only kind and the selector are stored. Each run sends one fixed analytics event per kind and
 * carries none of the constructor's other arguments.
 */
public final class EventRunnable implements Runnable {
    public final int kind;
    public final ExoTrackSelector target;

    public EventRunnable(ExoTrackSelector exoTrackSelector, String label, long time, long duration) {
        this.kind = 0;
        this.target = exoTrackSelector;
    }

    public EventRunnable(ExoTrackSelector exoTrackSelector, int count, long elapsed) {
        this.kind = 1;
        this.target = exoTrackSelector;
    }

    public EventRunnable(ExoTrackSelector exoTrackSelector, long offset, int count) {
        this.kind = 2;
        this.target = exoTrackSelector;
    }

    /**
     * The caller picks kind. 3 and 4 have no dedicated constructor. 0, 1, 2 and 5 behave like the
     * typed constructors, and any other value sends event 1019.
     */
    public EventRunnable(ExoTrackSelector exoTrackSelector, Object payload, int kind) {
        this.kind = kind;
        this.target = exoTrackSelector;
    }

    public EventRunnable(ExoTrackSelector exoTrackSelector, androidx.media3.common.b format, DecoderEvaluation evaluation) {
        this.kind = 5;
        this.target = exoTrackSelector;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        ExoTrackSelector exoTrackSelector = this.target;
        switch (currentKind) {
            // Kinds 0, 3, 4, 5 and the default use the reading event time. Kinds 1 and 2 use the
            // playing period's event time.
            case 0: {
                int utilValue = com.dortalor.android.datasourceadapter.m3.u.a_3;
                AnalyticsDispatcher analytics = exoTrackSelector.componentListener.player.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1016, new AnalyticsEventAction(13));
                return;
            }
            case 1: {
                int utilValue = com.dortalor.android.datasourceadapter.m3.u.a_3;
                AnalyticsDispatcher analytics = exoTrackSelector.componentListener.player.analytics;
                analytics.sendEvent(analytics.eventTimeFor(analytics.periodTracker.playingPeriod), 1018, new AnalyticsEventAction(0));
                return;
            }
            case 2: {
                int utilValue = com.dortalor.android.datasourceadapter.m3.u.a_3;
                AnalyticsDispatcher analytics = exoTrackSelector.componentListener.player.analytics;
                analytics.sendEvent(analytics.eventTimeFor(analytics.periodTracker.playingPeriod), 1021, new AnalyticsEventAction(4));
                return;
            }
            case 3: {
                int utilValue = com.dortalor.android.datasourceadapter.m3.u.a_3;
                AnalyticsDispatcher analytics = exoTrackSelector.componentListener.player.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1030, new PlayerEventAction(21));
                return;
            }
            case 4: {
                int utilValue = com.dortalor.android.datasourceadapter.m3.u.a_3;
                ServiceSession serviceSession = exoTrackSelector.componentListener.player;
                AnalyticsDispatcher analytics = serviceSession.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1015, new AnalyticsEventAction(10));
                return;
            }
            case 5: {
                int utilValue = com.dortalor.android.datasourceadapter.m3.u.a_3;
                ServiceSession serviceSession = exoTrackSelector.componentListener.player;
                AnalyticsDispatcher analytics = serviceSession.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1017, new AnalyticsEventAction(7));
                return;
            }
            default: {
                int utilValue = com.dortalor.android.datasourceadapter.m3.u.a_3;
                AnalyticsDispatcher analytics = exoTrackSelector.componentListener.player.analytics;
                analytics.sendEvent(analytics.readingEventTime(), 1019, new PlayerEventAction(28));
                return;
            }
        }
    }
}
