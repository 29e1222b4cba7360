/*
 * An invalidation observer that holds its delegate only through a WeakReference and passes each
 * invalidated table set on to it. Once the delegate has been collected, the next invalidation
 * hands this wrapper to the database object's d method instead.
 */
package com.dortalor.android.datasourceadapter.flowcollect;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class WeakObserver extends InvalidationObserver {

    public final androidx.room.a database;

    public final WeakReference delegateRef;

    public WeakObserver(androidx.room.a database, TableObserver delegate) {
        // Watches the same tables as the delegate.
        super(delegate.tables);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.database = database;
        this.delegateRef = new WeakReference(delegate);
    }

    @Override
    public void onInvalidated(Set tables) {
        Intrinsics.checkNotNullParameter(tables, "tables");
        InvalidationObserver delegate = (InvalidationObserver) this.delegateRef.get();
        // A cleared reference means the delegate is gone, so nothing is forwarded.
        if (delegate == null) {
            this.database.d(this);
        } else {
            delegate.onInvalidated(tables);
        }
    }
}
