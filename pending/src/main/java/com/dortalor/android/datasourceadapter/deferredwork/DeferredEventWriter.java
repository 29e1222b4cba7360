/*
 * Serves two unrelated callbacks through one class, and its four fields change meaning with the
 * constructor used. With the Uploader constructor, execute raises num_attempts for the listed
 * event ids in one store transaction, skipping that step when the iterable is empty, then saves a
 * next call time for the transport context in a second transaction. With the String constructor,
 * handle passes all four fields and the given provider on. Calling the method that does not match
 * the constructor fails with a ClassCastException on its first cast.
 */
package com.dortalor.android.datasourceadapter.deferredwork;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.dortalor.android.datasourceadapter.eventstore.NextCallTimeFunction;
import com.dortalor.android.datasourceadapter.eventstore.SQLiteEventStore;
import com.dortalor.android.datasourceadapter.functions.StatementFunction;
import com.dortalor.android.datasourceadapter.synchronization.Callback;
import com.dortalor.android.datasourceadapter.transport.TransportContext;
import com.dortalor.android.datasourceadapter.upload.Uploader;

/**
 * Either records failed upload attempts and the next call time in the event store,
 * or forwards a deferred native component to Crashlytics, depending on the constructor used.
 */
public final class DeferredEventWriter implements Deferred.DeferredHandler, Callback {
    /**
     * Holds the Uploader in the upload role and the first string in the Crashlytics role; events
     * and sessionInfo switch meaning the same way.
     */
    public final Object payload;
    public final Object events;
    public final long offsetMillis;
    public final Object sessionInfo;

    public DeferredEventWriter(Uploader uploader, Iterable events, TransportContext transportContext, long offsetMillis) {
        this.payload = uploader;
        this.events = events;
        this.sessionInfo = transportContext;
        this.offsetMillis = offsetMillis;
    }

    public DeferredEventWriter(String payload, String events, long offsetMillis, StaticSessionData sessionInfo) {
        this.payload = payload;
        this.events = events;
        this.offsetMillis = offsetMillis;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.payload;
        SQLiteEventStore eventStore = (SQLiteEventStore) uploader.eventStore;

        // Throws NullPointerException here if the uploader has no event store, before any update
        // runs.
        eventStore.getClass();
        Iterable iterable = (Iterable) this.events;

        if (iterable.iterator().hasNext()) {
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SQLiteEventStore.toIdList(iterable);
            eventStore.inTransaction(new StatementFunction(29, eventStore, sql));
        }

        long time = uploader.clock.getTime();
        // For example, a clock time of 1,000,000 and an offset of 30,000 give a next call time of
        // 1,030,000.
        long nextCallTime = offsetMillis + time;
        TransportContext dataTransportContext = (TransportContext) this.sessionInfo;
        eventStore.inTransaction(new NextCallTimeFunction(nextCallTime, dataTransportContext));
        return null;
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((String) this.payload, (String) this.events, this.offsetMillis, (StaticSessionData) this.sessionInfo, provider);
    }
}
