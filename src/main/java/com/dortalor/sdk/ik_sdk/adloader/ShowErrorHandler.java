/*
 * Turns a MAX show failure into an onLoadFailed call on whichever tracker is available: the
 * callback held by this AdEventHolder if set, otherwise the owner's show listener. If neither
 * exists, the error is dropped without any report.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import com.applovin.mediation.MaxError;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.callback.AdEventHolder;
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker;

public final class ShowErrorHandler extends AdEventHolder {
    public final AdLoaderBase owner;

    public ShowErrorHandler(AdLoaderBase adLoaderBase) {
        this.owner = adLoaderBase;
    }

    public final void reportShowError(String adNetwork, MaxError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        AdEventTracker listener = getCallback();
        if (listener == null) {
            listener = AdLoaderBase.showListenerOf(this.owner);
        }
        if (listener != null) {
            String adNetworkName = AdLoaderBase.adNetworkOf(this.owner);
            // A MaxError that is itself an IKAdError is passed through. Otherwise a SHOWING_FAIL
            // error is built whose message is the network name, a space, then the code's message;
            // for network X the message starts with "X ".
            IKAdError iKAdError = (Object) error instanceof IKAdError ? (IKAdError) (Object) error : null;
            if (iKAdError == null) {
                IKSdkErrorCode iKSdkErrorCode = IKSdkErrorCode.SHOWING_FAIL;
                int code = iKSdkErrorCode.getCode();
                iKAdError = new IKAdError(code,
                        AdLoaderBase.adNetworkOf(this.owner) + " " + iKSdkErrorCode.getMessage());
            }
            listener.onLoadFailed(adNetworkName, iKAdError);
        }
    }
}
