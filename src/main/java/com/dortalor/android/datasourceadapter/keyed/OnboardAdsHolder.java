package com.dortalor.android.datasourceadapter.keyed;

import android.content.SharedPreferences;

import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;
import com.dortalor.app.translate_3.TranslateApplication;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many roles. kind and the constructor used decide the runtime type of target,
 * and each method casts target to the type it expects. A method called on an instance built for
 * another role fails with ClassCastException.
 */
public class OnboardAdsHolder implements DataCallback {

    public final int kind;
    public final Object target;

    public OnboardAdsHolder(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onFail(IKError iKError) {
        // When loading fails, the strategy flag is stored as false. apply writes to disk
        // asynchronously.
        SharedPreferences.Editor editor = ((TranslateApplication) this.target).getPreferenceProvider().getSharedPreferences().edit();
        editor.putBoolean("config_enable_script_ads_strategy", false);
        editor.apply();
    }

    @Override
    public void onSuccess(HashMap hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "data");
        SharePreferenceProvider preferenceProvider = ((TranslateApplication) this.target).getPreferenceProvider();
        IKRemoteConfigValue iKRemoteConfigValue = (IKRemoteConfigValue) hashMap.get("config_enable_script_ads_strategy");
        Boolean bool;
        boolean booleanValue;
        // A missing key or a value with no boolean both store false.
        if (iKRemoteConfigValue != null && (bool = iKRemoteConfigValue.getBoolean()) != null) {
            booleanValue = bool;
        } else {
            booleanValue = false;
        }
        SharedPreferences.Editor editor = preferenceProvider.getSharedPreferences().edit();
        editor.putBoolean("config_enable_script_ads_strategy", booleanValue);
        editor.apply();
    }
}
