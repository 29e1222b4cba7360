/*
 * Gathers the translate model store and remote config once, at construction, for ReloadTask to
 * pass into each translator's DataCallback.
 */
package com.dortalor.android.datasourceadapter.translate;

import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.internal.mlkit_translate.zzvl;
import com.dortalor.android.datasourceadapter.common.SdkContext;

public final class TranslateComponents2 {
    public final zzuy modelStore;
    public final zzva remoteConfig;

    public TranslateComponents2() {
        zzuy store = zzvl.zzb("translate");
        // The context comes from the SdkContext singleton at construction time.
        zzva config = zzva.zza(SdkContext.getInstance().getContext());
        this.modelStore = store;
        this.remoteConfig = config;
    }
}
