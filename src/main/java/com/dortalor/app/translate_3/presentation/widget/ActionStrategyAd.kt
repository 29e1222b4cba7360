package com.dortalor.app.translate_3.presentation.widget

/** The feature a reward ad unlocks; StrategyAdsRewardDialog picks its picture and texts by the name. */
enum class ActionStrategyAd {
    UNLOCK_TRANSLATE,
    UNLOCK_VOICE_TRANSLATE,
    UNLOCK_GPT,
    UNLOCK_FEATURE,
    UNLOCK_CAMERA,
}
