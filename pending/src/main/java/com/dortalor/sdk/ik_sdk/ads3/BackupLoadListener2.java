/*
 * Routes the result of a backup ad load back to a ScreenMetrics manager. On failure it packs the
 * manager, stored network name, script name, listener and error into a BackupLoadFailLambda and
 * launches it on the held scope. On success it hands the loaded ad straight to
 * manager.handleLoadedAd. Both paths use the fields fixed at construction, so one instance serves
 * exactly one script and network pairing.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallbackAlt;

public final class BackupLoadListener2 implements AdLoadCallbackAlt {
    public final AdEventListener listener;
    public final ScreenMetrics manager;
    public final String scriptName;
    public final com.dortalor.android.datasourceadapter.o00.y scope;

    /**
     * The network name passed on in both callbacks; the adNetwork argument the callbacks receive
     * is only null-checked and never forwarded.
     */
    public final String adNetworkName;

    public BackupLoadListener2(
            ScreenMetrics manager,
            com.dortalor.android.datasourceadapter.o00.y scope,

            AdEventListener listener,
            String scriptName, String adNetworkName)
    {
        this.manager = manager;
        this.scope = scope;

        this.listener = listener;
        this.scriptName = scriptName;

        this.adNetworkName = adNetworkName;
    }

    @Override
    public final void onFailed(String adNetwork, IKAdError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        ScreenMetrics manager = this.manager;
        com.dortalor.android.datasourceadapter.o00.y scope = this.scope;
        AdEventListener listener = this.listener;
        String scriptName = this.scriptName;
        String adNetworkName = this.adNetworkName;
        // The argument order here (manager, network name, script name, listener, error) differs
        // from the constructor's order, so keep it in step with BackupLoadFailLambda's parameters
        // when changing either.
        BackupLoadFailLambda task = new BackupLoadFailLambda(manager, adNetworkName, scriptName, listener, error, null);
        // Handles the failure in a coroutine launched on the scope.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "<this>");
        // The failure task is wrapped in a DelegatingLambda before the launch, and onFailed does
        // nothing further after this call.
        kotlinx.coroutines.a.i(scope, com.dortalor.android.datasourceadapter.o00.z.d(), new DelegatingLambda(task, null), 2);
    }

    @Override
    public final void onLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");

        // Unlike onFailed, the loaded ad is handled directly on the calling thread with no
        // coroutine, and ad is passed on without a null check.
        this.manager.handleLoadedAd(ad, this.listener, this.scriptName, this.adNetworkName);

    }

}
