// Stand-in for Google Mobile Ads' RewardItem (not served here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
