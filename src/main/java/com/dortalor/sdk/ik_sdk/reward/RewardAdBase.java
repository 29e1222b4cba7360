package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.loader.AdLoader2;

public abstract class RewardAdBase extends AdLoader2 {
    public final String adType;

    public RewardAdBase(AdNetwork adNetwork) {
        super(adNetwork);
        this.adType = "reward";
    }

    @Override
    public String getAdType() {
        return this.adType;
    }

    /**
     * Built from the overridable getAdType(): type "reward" and network "admob" give "reward_admob".
     */
    @Override
    public final String getAdKey() {
        return getAdType() + "_" + getAdNetworkName();
    }
}
