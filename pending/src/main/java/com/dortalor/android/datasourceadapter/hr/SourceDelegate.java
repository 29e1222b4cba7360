/*
 * Defers one of two static calls that take an AdSessionManager. The session and kind are captured
 * at construction, and invoke passes the session to the chosen call and returns its result.
 */
package com.dortalor.android.datasourceadapter.hr;

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager;
import com.dortalor.sdk.ik_sdk.ads4.InterstitialPreloadCoroutine;
import com.dortalor.sdk.ik_sdk.ads4.PreloadInterH5Task;

import kotlin.jvm.functions.Function0;

public final class SourceDelegate implements Function0 {

    /** Selects which of the bundled calls {@link #invoke()} makes. */
    public final int kind;

    public final AdSessionManager session;

    public SourceDelegate(AdSessionManager adSessionManager, int i) {
        this.kind = i;
        this.session = adSessionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects InterstitialPreloadCoroutine.logCanPreload; every other value goes to
        // PreloadInterH5Task.logCanShow.
        switch (this.kind) {
            case 0:
                return InterstitialPreloadCoroutine.logCanPreload(this.session);
            default:
                return PreloadInterH5Task.logCanShow(this.session);
        }
    }
}
