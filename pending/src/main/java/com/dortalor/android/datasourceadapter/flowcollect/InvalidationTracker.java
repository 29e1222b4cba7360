/*
 * Holds what one database instance needs to take part in multi-instance invalidation: its
 * registration name, the application context, a coroutine scope taken from the database, a pending
 * flag, an observer, a refresh callback and a service connection. The constructor sets none of
 * service or clientId. ServiceConnectionImpl kind 0 fills them when the bound service answers, and
 * clears service on disconnect.
 */
package com.dortalor.android.datasourceadapter.flowcollect;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.channels.BufferOverflow;

public final class InvalidationTracker {

    public final String name;

    public final androidx.room.a database;

    public final Context context;

    public final com.dortalor.android.datasourceadapter.o00.y coroutineScope;

    public final AtomicBoolean isPending;

    public final kotlinx.coroutines.flow.j pendingTables;

    public final ClientObserver observer;

    public final androidx.room.b refreshRunnable;

    public final ServiceConnectionImpl serviceConnection;

    public InvalidationService service;

    public int clientId;

    public InvalidationTracker(Context context, String name, androidx.room.a database) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.database = database;
        // Only the application context is kept, so the tracker does not hold a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
        this.coroutineScope = database.a.getCoroutineScope();
        this.isPending = new AtomicBoolean(true);
        this.pendingTables = com.dortalor.android.datasourceadapter.r00.p.a(0, 0, BufferOverflow.SUSPEND);
        this.observer = new ClientObserver(this, database.b_3);
        this.refreshRunnable = new androidx.room.b(this);
        // Kind 0 sends the connect and disconnect callbacks back to this tracker.
        this.serviceConnection = new ServiceConnectionImpl(this, 0);
    }
}
