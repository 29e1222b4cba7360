/*
 * Holds an exception and a selector so that one of four static helpers can be called later with
 * that exception through the no-argument Function0 interface. Nothing runs until invoke().
 */
package com.dortalor.android.datasourceadapter.deferred;

import com.dortalor.sdk.ik_sdk.config.FetchRemoteDataBlock;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigFetchListener;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigUpdateListener;
import com.dortalor.sdk.ik_sdk.startup.UpdateChecker;

import kotlin.jvm.functions.Function0;

public final class ExceptionTask implements Function0 {
    // Selects which message builder invoke() delegates to
    public final int kind;
    public final Exception error;

    public ExceptionTask(Exception error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UpdateChecker.handleError$lambda$4(this.error);
            case 1:
                return RemoteConfigUpdateListener.formatErrorLog$lambda$0(this.error);
            case 2:
                return RemoteConfigFetchListener.formatErrorMessage$lambda$0(this.error);
            // Any kind outside 0 to 2, such as 3 or -1, reaches this branch. The error is passed
            // on as stored, even when it is null.
            default:
                return FetchRemoteDataBlock.handleError$lambda$3(this.error);
        }
    }
}
