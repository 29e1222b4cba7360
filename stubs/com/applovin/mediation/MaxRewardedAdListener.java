// Stand-in for AppLovin MAX's MaxRewardedAdListener (AppLovin is not served): also told when the user earned the reward.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
