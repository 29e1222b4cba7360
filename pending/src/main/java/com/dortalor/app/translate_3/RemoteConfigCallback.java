/*
 * Receives the outcome of a remote-config load for one MainViewModel. On success it publishes the
 * data map in the static TranslateApplication.dataRemote, runs the view model's
 * loadAndCacheAppData then setActivityAlias, and clears RemoteConfigManager.remoteConfigListener.
 * On failure it makes a limited number of further attempts through the view-model scope.
 */
package com.dortalor.app.translate_3;

import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.consentform.CmpLogger;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.lifecycle.ScopeFactory;
import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.sdk.ik_sdk.config.RemoteConfigManager;

import java.util.HashMap;

public final class RemoteConfigCallback implements DataCallback {
    public final MainViewModel viewModel;
    /**
     * Counts failures per instance and is never reset in this class. Failures one to three each
     * pass the check and lead to another attempt; a fourth failure sees 3 and does nothing.
     */
    public int failureCount;

    public RemoteConfigCallback(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public void onSuccess(HashMap data) {
        Intrinsics.checkNotNullParameter(data, "data");
        TranslateApplication.Companion.getClass();
        TranslateApplication.dataRemote = data;

        MainViewModel mainViewModel = this.viewModel;
        mainViewModel.loadAndCacheAppData();
        mainViewModel.setActivityAlias();

        CmpLogger.INSTANCE.getClass();
        RemoteConfigManager.remoteConfigListener = null;
    }

    @Override
    public void onFail(IKError error) {
        // Retry loading the remote config up to three times
        if (this.failureCount < 3) {
            this.failureCount++;
            kotlinx.coroutines.a.i(ScopeFactory.getViewModelScope(this.viewModel), null, new MainViewModel$initRemoteConfigDataListener$2$onFail$1(2, null), 3);
        }
    }
}
