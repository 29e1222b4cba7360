/*
 * LifecycleTracker singleton that pushes each foreground change to every registered session
 * through the JavaScript bridge. When an activity stops, it also counts a focused ad view as
 * keeping the app in the foreground.
 */
package com.dortalor.android.datasourceadapter.omid;

import android.view.View;

import com.dortalor.android.datasourceadapter.adsession.AdSession;

import java.util.Collections;
import java.util.Iterator;

public final class ForegroundTracker extends LifecycleTracker {
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();

    @Override
    public final void onStateChanged(boolean foreground) {
        Iterator it = Collections.unmodifiableCollection(SessionRegistry.INSTANCE.sessions).iterator();
        while (it.hasNext()) {
            com.iab.omid.library.vungle.publisher.a publisher = ((AdSession) it.next()).publisher;
            // Sessions whose b_3 reference is empty are skipped.
            if (publisher.b_3.get() != null) {
                JavascriptBridge.INSTANCE.callBridge(publisher.h(), "setState", foreground ? "foregrounded" : "backgrounded", publisher.a_3);
            }
        }
    }

    @Override
    public final boolean isViewFocused() {
        // True as soon as any focus session's view is still referenced and holds window focus; an
        // empty list gives false.
        Iterator it = Collections.unmodifiableCollection(SessionRegistry.INSTANCE.focusSessions).iterator();
        while (it.hasNext()) {
            View view = (View) ((AdSession) it.next()).viewRef.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
