package com.dortalor.android.datasourceadapter.feature

import com.dortalor.app.translate_3.model.FeatureType
import com.dortalor.app.translate_3.model.IntroFeatureModel

/** The list of features still to introduce; a feature leaves it once its screen has been opened. */
object FilterBase {
    fun filterByType(features: List<IntroFeatureModel>, type: FeatureType): List<IntroFeatureModel> =
        features.filterNot { it.type == type }
}
