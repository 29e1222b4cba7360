package com.dortalor.app.translate_3.presentation.widget

/** What a rewarded ad offered by [StrategyAdsRewardDialog] unlocks; the dialog picks its art and text by the name. */
enum class ActionStrategyAd {
    UNLOCK_TRANSLATE,
    UNLOCK_VOICE_TRANSLATE,
    UNLOCK_GPT,
    UNLOCK_FEATURE,
    PLUS_NUM_TRANSLATION,
    N_A,
}
