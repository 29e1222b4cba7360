package com.dortalor.app.translate_3;

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;

import java.util.HashMap;

public final class RemoteDataLoader {
    /**
     * Returns the shared map itself, empty or not; only an empty map also starts a fetch.
     */
    public static HashMap<String, IKRemoteConfigValue> getRemoteData() {
        try {
            if (TranslateApplication.dataRemote.isEmpty()) {
                TranslateApplication.Companion.fetchRemoteData();
            }
        } catch (Throwable error) {
            kotlin.ResultKt.createFailure(error);
        }
        return TranslateApplication.dataRemote;
    }
}
