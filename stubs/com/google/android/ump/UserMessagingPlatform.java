// Stand-in for Google's User Messaging Platform (not served here): the consent state of this device, where no consent region applies.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int status = ConsentInformation.ConsentStatus.UNKNOWN;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                MAIN.post(() -> {
                    status = ConsentStatus.NOT_REQUIRED;
                    onSuccess.onConsentInfoUpdateSuccess();
                });
            }

            @Override
            public int getConsentStatus() { return status; }

            @Override
            public boolean canRequestAds() {
                return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
            }

            @Override
            public boolean isConsentFormAvailable() { return false; }
        };
    }

    /** No form is required here, so the listener hears at once that nothing was shown. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        MAIN.post(() -> listener.onConsentFormDismissed(null));
    }
}
