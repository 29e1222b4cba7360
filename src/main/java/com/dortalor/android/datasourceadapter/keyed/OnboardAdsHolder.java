/*
 * Serves two roles over one untyped target: as a data callback it copies the remote config flag
 * for the script ads strategy into the application's shared preferences, and as a banner host it
 * supplies the onboarding fragment's ad layouts, container, placement ids and show callback. The
 * callback methods cast target to TranslateApplication and the banner methods cast it to Fragment,
 * so an instance can serve only the role that matches the object it was built with; calling the
 * other role's methods throws ClassCastException.
 */
package com.dortalor.android.datasourceadapter.keyed;

import android.content.SharedPreferences;
import android.widget.FrameLayout;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.callback.DataCallback;
import com.dortalor.android.datasourceadapter.factory.BannerHost;
import com.dortalor.android.datasourceadapter.onboard.OnboardShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;
import com.dortalor.app.translate_3.TranslateApplication;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import androidx.fragment.app.Fragment;
import com.translater.language.translator.voice.photo.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class OnboardAdsHolder implements DataCallback, BannerHost {

    public final int kind;
    public final Object target;

    public OnboardAdsHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFail(IKError iKError) {
        // A failed fetch writes false instead of keeping the stored value, so the strategy stays
        // off until a later successful fetch.
        SharedPreferences.Editor editor = ((TranslateApplication) this.target).getPreferenceProvider().getSharedPreferences().edit();
        editor.putBoolean("config_enable_script_ads_strategy", false);
        editor.apply();
    }

    @Override
    public void onSuccess(HashMap data) {
        Intrinsics.checkNotNullParameter(data, "data");
        SharePreferenceProvider preferenceProvider = ((TranslateApplication) this.target).getPreferenceProvider();
        IKRemoteConfigValue iKRemoteConfigValue = (IKRemoteConfigValue) data.get("config_enable_script_ads_strategy");
        Boolean bool;
        boolean booleanValue;
        // A missing key and a config value whose boolean is null both fall back to false, the same
        // result as a failed fetch.
        if (iKRemoteConfigValue != null && (bool = iKRemoteConfigValue.getBoolean()) != null) {
            booleanValue = bool;
        } else {
            booleanValue = false;
        }
        SharedPreferences.Editor editor = preferenceProvider.getSharedPreferences().edit();
        editor.putBoolean("config_enable_script_ads_strategy", booleanValue);
        editor.apply();
    }

    /*
     * The onboarding ad page's slot (target is the onboarding ad page's fragment): the full-screen native
     * ad, its shimmer while it loads, and its two placements, the backup second.
     */
    @Override
    public int getBannerType() {
        return R.layout.shimmer_loading_native_banner;
    }

    @Override
    public int getBannerPosition() {
        return R.layout.layout_native_full;
    }

    @Override
    public FrameLayout getAdContainer() {
        // requireView throws if the fragment has no view yet, so this must only be called after
        // the fragment's view is created.
        return ((Fragment) this.target).requireView().findViewById(R.id.flContainerAds);
    }

    @Override
    public List getAdItems() {
        return Arrays.asList("native_full_onboard", "native_full_onboard_backup");
    }

    @Override
    public AdShowCallback getAdListener() {
        // Each call builds a new callback bound to the same fragment.
        return new OnboardShowCallback((Fragment) this.target, 4);
    }
}
