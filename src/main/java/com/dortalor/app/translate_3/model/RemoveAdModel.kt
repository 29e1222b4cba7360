package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

/**
 * One remove-ads package as remote config lists it: the product to bill ("sub" bills a
 * subscription, anything else a one-time purchase), its title and description by app language code,
 * the price shown and its tag (a TagPrice value).
 */
@Keep
data class RemoveAdModel(
    val enable: Boolean = true,
    val productId: String = "life_time_remove_ads",
    val type: String = "inapp",
    val title: Map<String, String> = emptyMap(),
    val des: Map<String, String> = emptyMap(),
    val price: String = "",
    val tagPrice: String = TagPrice.ONE_TIME.value,
) {
    companion object {
        val DEFAULT = RemoveAdModel()
    }
}
