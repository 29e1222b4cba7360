package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

/**
 * Remote config config_show_iap_or_reward: whether translating offers the paywall or a reward ad,
 * and its two counts.
 */
@Keep
data class TranslateConfigModel(
    val enable: Boolean = true,
    val type: Int = 1,
    val limit: Int = 5,
)
