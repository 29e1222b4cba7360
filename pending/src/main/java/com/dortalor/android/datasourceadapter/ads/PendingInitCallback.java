/*
 * Holds one initialization-complete callback, queued in FacebookInitListener and notified once the
 * SDK reports success or failure.
 */
package com.dortalor.android.datasourceadapter.ads;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class PendingInitCallback {

    public final InitializationCompleteCallback callback;

    public PendingInitCallback(InitializationCompleteCallback callback) {
        this.callback = callback;
    }
}
