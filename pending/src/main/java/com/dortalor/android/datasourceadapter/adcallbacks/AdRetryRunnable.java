/*
 * Runs one of three deferred jobs chosen by kind: kinds 0 and 1 show a collapsible banner at the
 * bottom of an activity, and kind 2 makes one upload attempt for a transport context. The upload
 * path first runs an event store task inside the store's critical section. It then sends pending
 * events if a network is connected, or otherwise runs an AdRequestManager in that same critical
 * section. If the guard fails, the work is rescheduled with the next attempt number, and the
 * supplied runnable runs in a finally block after the attempt.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.dortalor.android.datasourceadapter.adcore.ConsentContext;
import com.dortalor.android.datasourceadapter.persistence.EventStore;
import com.dortalor.android.datasourceadapter.persistence.SQLiteEventStore;
import com.dortalor.android.datasourceadapter.scheduling.Uploader;
import com.dortalor.android.datasourceadapter.synchronization.SynchronizationGuard;
import com.dortalor.android.datasourceadapter.tasks.AdRequestManager;
import com.dortalor.android.datasourceadapter.tasks.EventStoreTask;
import com.dortalor.android.datasourceadapter.transport.TransportContext;
import com.dortalor.sdk.ik_sdk.ads2.AdSession;
import com.dortalor.sdk.ik_sdk.ads2.CollapseBannerCoroutine;
import com.dortalor.sdk.ik_sdk.ads2.CollapseBannerLoader;

import java.util.Objects;

public final class AdRetryRunnable implements Runnable {
    // Selects which handler this instance calls.
    public final int kind;
    /**
     * This field is shared by both constructors. The banner kinds keep the session here, with the
     * activity in target and the consent context in source. Kind 2 keeps the completion runnable
     * here, with the Uploader in target and the TransportContext in source.
     */
    public final Object action;
    public final int attempt;
    public final Object target;
    public final Object source;

    /**
     * This constructor is meant for kinds 0 and 1: any other value reaches the upload branch,
     * whose cast of the activity to Uploader throws.
     */
    public AdRetryRunnable(Activity activity, ConsentContext consentContext, AdSession adSession, int i, int i2) {
        this.kind = i2;
        this.target = activity;
        this.source = consentContext;
        this.action = adSession;
        this.attempt = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CollapseBannerCoroutine.showPopupBottom((Activity) this.target, (ConsentContext) this.source, (AdSession) this.action, this.attempt);
                return;
            case 1:
                CollapseBannerLoader.showAtBottom((Activity) this.target, (ConsentContext) this.source, (AdSession) this.action, this.attempt);
                return;
            default:
                // These casts sit outside the try, so a wrong field type throws before the finally
                // block and the runnable does not run.
                TransportContext transportContext = (TransportContext) this.source;
                int i = this.attempt;
                Runnable runnable = (Runnable) this.action;
                Uploader uploader = (Uploader) this.target;
                SynchronizationGuard guard = uploader.guard;
                try {
                    EventStore eventStore = uploader.eventStore;
                    Objects.requireNonNull(eventStore);
                    EventStoreTask cleanupTask = new EventStoreTask(eventStore, 14);
                    // The guard must be a SQLiteEventStore; both critical sections below run
                    // through it.
                    SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) guard;
                    sQLiteEventStore.runCriticalSection(cleanupTask);
                    // A null network info counts as offline, the same as a network that is known
                    // but disconnected.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploader.sendPending(transportContext, i);
                    } else {
                        // No connection: schedule the retry inside the store's critical section.
                        AdRequestManager adRequestManager = new AdRequestManager(i, uploader, transportContext);
                        sQLiteEventStore.runCriticalSection(adRequestManager);
                    }
                    return;
                } catch (SynchronizationException unused) {
                    // A lock failure reschedules with attempt plus one; for example, attempt 2 is
                    // resubmitted as 3.
                    uploader.workScheduler.schedule(transportContext, i + 1, false);
                    return;
                } finally {
                    // Runs after a send, a retry hand-off, a reschedule or an exception inside the
                    // try, so the completion callback fires on each pass through this branch.
                    runnable.run();
                }
        }
    }

    /**
     * Fixes kind to 2, so an instance built here always takes the upload branch.
     */
    public AdRetryRunnable(Uploader uploader, TransportContext transportContext, int i, Runnable runnable) {
        this.kind = 2;
        this.target = uploader;
        this.source = transportContext;
        this.attempt = i;
        this.action = runnable;
    }
}
