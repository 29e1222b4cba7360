/*
 * Starts IKInterAdH5Activity for a screen key, handing the caller's listener over through the
 * activity's static adEventCallback field. A null context or any exception during the start
 * reports an error to that listener and clears the field.
 */
package com.dortalor.sdk.ik_sdk.ad;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.sdk.activity.IKInterAdH5Activity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.callback.AdShowListener;


public abstract class InterAdLauncher {
    public static void launch(Context context, AdShowListener listener, String screen) {
        // A null screen throws here, before the listener is stored.
        Intrinsics.checkNotNullParameter(screen, "screen");
        // Stored before startActivity so it is already in place when the activity is launched.
        IKInterAdH5Activity.adEventCallback = listener;
        try {
            if (context == null) {
                if (listener != null) {
                    listener.onAdShowFail(new IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID));
                }
                // Cleared so no later reader sees a listener whose launch already failed.
                IKInterAdH5Activity.adEventCallback = null;
                return;
            }
            Intent intent = new Intent(context, IKInterAdH5Activity.class);
            // Passes the screen under the extra key screen_ad_key.
            intent.putExtra("screen_ad_key", screen);
            context.startActivity(intent);
        } catch (Throwable e) {
            // Report the failure to the pending listener and release it
            AdShowListener adShowListener = IKInterAdH5Activity.adEventCallback;
            if (adShowListener != null) {
                adShowListener.onAdShowFail(new IKAdError(IKSdkErrorCode.RUNNING_EXCEPTION));
            }
            IKInterAdH5Activity.adEventCallback = null;
        }
    }
}
