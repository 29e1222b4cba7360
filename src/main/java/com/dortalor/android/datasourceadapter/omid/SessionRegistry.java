/*
 * Process-wide pair of session lists that the trackers read, casting each element to AdSession.
 */
package com.dortalor.android.datasourceadapter.omid;

import java.util.ArrayList;

public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();
    public final ArrayList sessions = new ArrayList();
    public final ArrayList focusSessions = new ArrayList();
}
