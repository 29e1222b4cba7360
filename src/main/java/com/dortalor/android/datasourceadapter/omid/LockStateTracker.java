/*
 * Singleton that reports device lock changes to every registered session's page through the
 * bridge, calling setDeviceLockState with "locked" or "unlocked".
 */
package com.dortalor.android.datasourceadapter.omid;

import com.dortalor.android.datasourceadapter.adsession.AdSession;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class LockStateTracker {
    public static final LockStateTracker INSTANCE;

    static {
        LockStateTracker tracker = new LockStateTracker();
        tracker.isLocked = false;
        tracker.wasLocked = false;
        INSTANCE = tracker;
    }

    public WeakReference ref;
    public boolean isLocked;
    public boolean wasLocked;

    public final void updateLockState(boolean isKeyguardLocked, boolean isDeviceLocked) {
        boolean unlocked = true;
        boolean nowLocked = isDeviceLocked || isKeyguardLocked;
        // Either input flag counts as locked; when the combined state matches the stored flags,
        // nothing is sent. For example, with both stored flags false, the call (true, false) sends
        // "locked" to each session.
        boolean previouslyLocked = wasLocked || isLocked;
        if (nowLocked == previouslyLocked) {
            return;
        }
        Iterator it = Collections.unmodifiableCollection(SessionRegistry.INSTANCE.sessions).iterator();
        while (it.hasNext()) {
            com.iab.omid.library.vungle.publisher.a publisher = ((AdSession) it.next()).publisher;
            if (isDeviceLocked || isKeyguardLocked) {
                unlocked = false;
            }
            // Sessions whose b_3 reference is empty receive nothing.
            if (publisher.b_3.get() != null) {
                JavascriptBridge.INSTANCE.callBridge(publisher.h(), "setDeviceLockState", unlocked ? "unlocked" : "locked");
            }
        }
    }
}
