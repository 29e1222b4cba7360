package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

/**
 * Remote config of the reward-ad strategy (config_script_ads_strategy_data): when the first offer
 * shows, how many impressions and rates lead to it, and how many hours a watched ad unlocks.
 */
@Keep
data class ConfigStrategyAdModel(
    val firstConfig: FirstConfig = FirstConfig(),
    val impressionToShow: Int = 0,
    val rates: Int = 0,
    val rateDelay: Int = 0,
    val numberSameState: Int = 0,
    val vipUnlockHours: Int = 24,
    val unlockFeatureGptHours: Int = 24,
) {
    @Keep
    data class FirstConfig(
        val timeToQuickTranslate: Int = 0,
        val numberTime: Int = 0,
        val visible: Boolean = false,
    )
}
