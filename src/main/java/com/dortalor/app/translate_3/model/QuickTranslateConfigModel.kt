/*
 * Holds an enable flag together with a list of FeatureQuickTranslate entries.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

@Keep
data class QuickTranslateConfigModel(
    val enable: Boolean,
    val types: List<FeatureQuickTranslate>
){
    companion object{

    }
}
