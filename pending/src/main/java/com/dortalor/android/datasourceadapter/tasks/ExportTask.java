/*
 * Serializes a JSON payload on a background thread and delivers the text to the registered
 * sessions whose ids were captured at construction. In mode 0 the payload is always serialized and
 * passed to each matching session's onResult. In any other mode it is serialized only when it
 * differs from the value in the cache holder, which is then replaced, and it reaches onData only
 * when non-empty. Both modes then call the base delivery, which releases the task handle.
 */
package com.dortalor.android.datasourceadapter.tasks;

import android.text.TextUtils;

import com.dortalor.android.datasourceadapter.cache.CacheHolder;
import com.dortalor.android.datasourceadapter.json.JsonUtils;
import com.dortalor.android.datasourceadapter.omid.SessionRegistry;
import com.dortalor.android.datasourceadapter.session.Session;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ExportTask extends PageTask {
    public final int mode;
    public final HashSet ids;
    public final JSONObject json;
    public final long timestamp;

    public ExportTask(CacheHolder cacheHolder, HashSet sessionIds, JSONObject data, long time, int taskMode) {
        super(cacheHolder);
        this.mode = taskMode;
        // The id set is copied, so later changes to the caller's set do not change which sessions
        // are notified.
        this.ids = new HashSet(sessionIds);
        this.json = data;
        this.timestamp = time;
    }

    @Override
    public final void deliverResult(String lookup) {
        switch (this.mode) {
            case 0:
                SessionRegistry companion = SessionRegistry.INSTANCE;
                // A null registry instance skips notification, but the handle is still released
                // below.
                if (companion != null) {
                    // Walks a read-only view of the registry's sessions; a session whose id is not
                    // in the set is not told anything.
                    for (Iterator iterator = Collections.unmodifiableCollection(companion.sessions).iterator(); iterator.hasNext();) {
                        Session session = (Session) iterator.next();
                        if (this.ids.contains(session.sessionId)) {
                            session.listener.onResult(lookup, this.timestamp);
                        }
                    }
                }
                super.deliverResult(lookup);
                return;
            default:
                // A null or empty string, which doInBackground returns when the data matched the
                // cache, suppresses notification.
                if (!TextUtils.isEmpty(lookup)) {
                    SessionRegistry companion2 = SessionRegistry.INSTANCE;
                    if (companion2 != null) {
                        for (Iterator iterator = Collections.unmodifiableCollection(companion2.sessions).iterator(); iterator.hasNext();) {
                            Session session = (Session) iterator.next();
                            if (this.ids.contains(session.sessionId)) {
                                session.listener.onData(lookup, this.timestamp);
                            }
                        }
                    }
                }
                super.deliverResult(lookup);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] copy) {
        switch (this.mode) {
            case 0:
                return this.json.toString();
            default:
                CacheHolder cacheHolder = this.cache;
                // The holder comes from the caller and can be cleared by a ResetTask built on it,
                // which sets its value to null.
                JSONObject cached = (JSONObject) cacheHolder.value;
                JSONObject current = this.json;
                String str = null;
                // Only report and cache the data when it differs from the cached copy
                if (!JsonUtils.isEqual(current, cached)) {
                    cacheHolder.value = current;
                    str = current.toString();
                }
                return str;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Both branches do the same thing; AsyncTask calls this on the main thread with
        // doInBackground's return value.
        switch (this.mode) {
            case 0:
                deliverResult((String) obj);
                return;
            default:
                deliverResult((String) obj);
                return;
        }
    }
}
