/*
 * Forwards the result of one ad load to an AdLoadListenerAdapter and logs each outcome through the
 * loader. A READY_CURRENT_AD error counts as success. A real load first launches
 * ShowLoadedAdLambda and then reports success.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.datasourceadapter.o00.y;
import com.dortalor.android.datasourceadapter.o00.z;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.ad_load.DelegatingLambda;
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback;

public final class SingleLoadCallback implements AdLoadCallback {
    public final AdLoader2 loader;
    public final AdLoadListenerAdapter callback;
    public final y scope;

    public SingleLoadCallback(AdLoader2 adLoader2, AdLoadListenerAdapter adLoadListenerAdapter, y scope) {
        this.loader = adLoader2;
        this.callback = adLoadListenerAdapter;
        this.scope = scope;
    }

    @Override
    public final void onFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        this.loader.b("loadSingleAd onAdFailedToLoad " + error);
        // READY_CURRENT_AD is forwarded as onLoaded with a null ad, so the listener sees
        // onAdLoaded rather than a failure.
        if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            this.callback.onLoaded(adNetwork, null);
        } else {
            this.callback.onFailed(adNetwork, error);
        }
    }

    @Override
    public final void onLoaded(String adNetwork, IKSdkBaseLoadedAd baseAd) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.loader.a("loadSingleAd onAdLoaded");
        y launchScope = this.scope;
        ShowLoadedAdLambda showLambda = new ShowLoadedAdLambda(this.loader, baseAd, null);
        Intrinsics.checkNotNullParameter(launchScope, "<this>");
        // The show lambda is wrapped in DelegatingLambda, and baseAd reaches only this lambda. The
        // callback below receives null in its place, which the adapter ignores anyway.
        kotlinx.coroutines.a.i(launchScope, z.d(), new DelegatingLambda(showLambda, null), 2);
        this.callback.onLoaded(adNetwork, null);
    }
}
