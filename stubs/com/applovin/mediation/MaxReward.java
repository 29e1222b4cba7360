// Stand-in for AppLovin MAX's MaxReward (AppLovin is not served): the reward a rewarded ad grants.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
