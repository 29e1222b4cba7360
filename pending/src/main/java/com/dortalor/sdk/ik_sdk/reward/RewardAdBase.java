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
    public String getAdFormat() {
        return this.adType;
    }

    /**
     * Built from the overridable getAdFormat(): format "reward" and unit id "u1" give "reward_u1".
     */
    @Override
    public final String getKey() {
        return getAdFormat() + "_" + getUnitId();
    }
}
