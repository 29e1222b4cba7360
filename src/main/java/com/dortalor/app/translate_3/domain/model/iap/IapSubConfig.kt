/*
 * Holds the subscription offers as two lists, promotion and regular, both empty when absent from
 * JSON. DEFAULT is a fallback with only regular entries, built by createWeeklySub from two product
 * ids with only the first selected.
 */
package com.dortalor.app.translate_3.domain.model.iap

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.iap.createWeeklySub
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class IapSubConfig(
    @Json(name = "promotion")
    val promotion: List<IapSubModel> = emptyList(),
    @Json(name = "regular")
    val regular: List<IapSubModel> = emptyList(),
) {
    companion object {
        @JvmField
        val DEFAULT = IapSubConfig(
            regular = arrayListOf(
                "sub_weekly_no_trial".createWeeklySub(isSelected = true),
                "sub_yearly_no_trial".createWeeklySub(isSelected = false),
            )
        )
    }
}
