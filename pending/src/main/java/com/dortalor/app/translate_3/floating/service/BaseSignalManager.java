/*
 * Holds a Context and a MultiEventReceiver whose callback is bound to this object's
 * receiveBroadcast(Intent) method, and unregisters that receiver from the same context on request.
 */
package com.dortalor.app.translate_3.floating.service;

import android.content.Context;

import com.dortalor.android.datasourceadapter.translate.MultiEventReceiver;

import kotlin.b;

public abstract class BaseSignalManager {

    public final Context context;

    public final MultiEventReceiver broadcastReceiver;

    public BaseSignalManager(Context context) {
        this.context = context;
        this.broadcastReceiver = new MultiEventReceiver(new BaseSignalManager$broadcastReceiver$1(1, this, BaseSignalManager.class, "receiveBroadcast", "receiveBroadcast(Landroid/content/Intent;)V", 0), 8, false);
    }

    /**
     * Catches any Throwable, not only the IllegalArgumentException Android raises for a receiver
     * that is not registered, and passes it to b.a.
     */
    public final void unregisterReceiver() {
        try {
            context.unregisterReceiver(broadcastReceiver);
        } catch (Throwable th) {
            // Failure (e.g. receiver not registered) is captured and ignored
            b.a(th);
        }
    }
}
