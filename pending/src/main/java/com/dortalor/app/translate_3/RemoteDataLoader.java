package com.dortalor.app.translate_3;

import java.util.HashMap;

public final class RemoteDataLoader {
    /**
     * Returns the shared map itself, empty or not; only an empty map also creates
     * getRemoteData$1$1.
     */
    public static HashMap getRemoteData() {
        try {
            if (TranslateApplication.dataRemote.isEmpty()) {
                kotlinx.coroutines.a.i(TranslateApplication.remoteConfigScope, null, new TranslateApplication$Companion$getRemoteData$1$1(2, null), 3);
            }
        } catch (Throwable th) {
            kotlin.b.a(th);
        }
        return TranslateApplication.dataRemote;
    }
}
