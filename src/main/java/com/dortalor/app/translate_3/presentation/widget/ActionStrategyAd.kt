package com.dortalor.app.translate_3.presentation.widget

/** What a rewarded ad offered by StrategyAdsRewardDialog unlocks; the reward keys follow the order. */
enum class ActionStrategyAd {
    UNLOCK_TRANSLATE,
    UNLOCK_GPT,
    UNLOCK_VOICE_TRANSLATE,
    PLUS_NUM_TRANSLATION,
    UNLOCK_FEATURE,
    UNLOCK_CAMERA,
    N_A,
}
