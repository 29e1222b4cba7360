/*
 * Wraps a ScreenAdCallback and an int kind as a Runnable, so that one of two HandlerAdCallback
 * calls can be handed off and run later with that callback.
 */
package com.dortalor.android.datasourceadapter.hr;

import com.dortalor.sdk.ik_sdk.ads4.HandlerAdCallback;
import com.dortalor.sdk.ik_sdk.ads4.ScreenAdCallback;

public final class RunnableDelegate implements Runnable {

    /** Selects which of the bundled calls {@link #run()} makes. */
    public final int kind;

    public final ScreenAdCallback callback;

    public RunnableDelegate(ScreenAdCallback screenAdCallback, int i) {
        this.kind = i;
        this.callback = screenAdCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls dismissAd; every other value calls showAd.
        switch (this.kind) {
            case 0:
                HandlerAdCallback.dismissAd(this.callback);
                return;
            default:
                HandlerAdCallback.showAd(this.callback);
                return;
        }
    }
}
