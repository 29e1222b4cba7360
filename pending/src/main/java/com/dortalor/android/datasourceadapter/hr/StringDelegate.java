package com.dortalor.android.datasourceadapter.hr;

import com.dortalor.sdk.ik_sdk.ads4.LoadLogListener;
import com.dortalor.sdk.ik_sdk.ads4.ScreenAdCallback;
import com.dortalor.sdk.ik_sdk.ad2.BackupAdCacheLambda;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * Lazy call on a single String, used for thirty targets across several classes. Kind picks the
 * target, and the target's return value is passed through as Object.
 */
public final class StringDelegate implements Function0 {

    /** Selects which of the bundled calls {@link #invoke()} makes. */
    public final int kind;

    public final String value;

    /**
     * The string is not checked here. Whether null is acceptable depends on the selected target.
     */
    public StringDelegate(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                return LoadLogListener.loadedMessage(this.value);
            // ScreenAdCallback's tags: 9 is dismiss, 10 showed, 11 show fail, 12 timeout.
            case 9:
                return ScreenAdCallback.dismissMessage(this.value);
            case 10:
                return ScreenAdCallback.showedMessage(this.value);
            case 11:
                return ScreenAdCallback.showFailMessage(this.value);
            case 12:
                return ScreenAdCallback.showTimeoutMessage(this.value);
            case 17:
                return BackupAdCacheLambda.cacheMessage(this.value);
            // Kinds whose role is held (see the .2.java piece beside this file) have no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
