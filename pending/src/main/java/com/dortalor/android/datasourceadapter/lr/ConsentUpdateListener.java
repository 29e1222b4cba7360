/*
 * Bridges a consent-info success callback to one of three consent flows, chosen by the kind number
 * fixed at construction. The stored context and consent info are passed unchanged to whichever
 * flow runs.
 */
package com.dortalor.android.datasourceadapter.lr;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.dortalor.android.datasourceadapter.ah.ConsentInfoListener;
import com.dortalor.android.datasourceadapter.o00.ConsentContext;
import com.dortalor.sdk.ik_sdk.ads5.CmpConsentFlow;
import com.dortalor.sdk.ik_sdk.ads5.SplashConsentLoader;
import com.dortalor.sdk.ik_sdk.coroutines.CmpRequestFlow;

public final class ConsentUpdateListener implements ConsentInfoListener {

    public final int kind;
    public final ConsentContext consentTarget;
    public final zzj consentInfo;

    public ConsentUpdateListener(ConsentContext target, zzj consentInfo, int kind) {
        this.kind = kind;
        this.consentTarget = target;
        this.consentInfo = consentInfo;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // 0 starts the splash flow and 1 the CMP check. Any other value, not just 2, falls to the
        // CMP status check, so an unexpected kind still runs a flow instead of doing nothing.
        switch (this.kind) {
            case 0:
                SplashConsentLoader.launchSplashFlow(this.consentTarget, this.consentInfo);
                return;
            case 1:
                CmpConsentFlow.launchCmpCheck(this.consentTarget, this.consentInfo);
                return;
            default:
                CmpRequestFlow.startCmpStatusCheck(this.consentTarget, this.consentInfo);
                return;
        }
    }
}
