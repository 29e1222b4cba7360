package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.ads.AdManagerAdapter4

/** The AdMob rewarded-ad loader: AdMob's rewarded ad loads and shows as the Ad Manager one does. */
class RewardedAdManager : AdManagerAdapter4(AdNetwork.AD_MOB)
