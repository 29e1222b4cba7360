/*
 * Singleton StateListener that records when the app last came to the foreground and, when
 * sendEvents is set, hands a copy of that time to the publisher of each focus session. Only a
 * false-to-true transition acts. isForeground is updated on every call, so repeated true calls do
 * nothing.
 */
package com.dortalor.android.datasourceadapter.omid;

import com.dortalor.android.datasourceadapter.adsession.AdSession;
import com.dortalor.android.datasourceadapter.animation.AnimationConfig;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class AppStateTracker implements StateListener {
    public static final AppStateTracker INSTANCE;

    static {
        LifecycleTracker tracker = new LifecycleTracker();
        AppStateTracker instance = new AppStateTracker();
        instance.cache = new AnimationConfig(24);
        instance.tracker = tracker;
        INSTANCE = instance;
    }

    public AnimationConfig cache;
    public Date lastForegroundTime;
    public boolean sendEvents;
    public LifecycleTracker tracker;
    public boolean isForeground;

    @Override
    public final void onStateChanged(boolean foreground) {
        if (!isForeground && foreground) {
            // Has no effect beyond throwing NullPointerException when cache is null.
            cache.getClass();
            Date date = new Date();
            Date previous = lastForegroundTime;
            // The stored time only moves forward: if the clock reads earlier than the stored time,
            // nothing is stored or sent.
            if (previous == null || date.after(previous)) {
                lastForegroundTime = date;
                if (sendEvents) {
                    Iterator it = Collections.unmodifiableCollection(SessionRegistry.INSTANCE.focusSessions).iterator();
                    while (it.hasNext()) {
                        com.iab.omid.library.vungle.publisher.a publisher = ((AdSession) it.next()).publisher;
                        publisher.d(lastForegroundTime != null ? (Date) lastForegroundTime.clone() : null);
                    }
                }
            }
        }
        isForeground = foreground;
    }
}
