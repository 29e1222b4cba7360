/*
 * A plain class rather than a data class, so two instances with equal fields still compare
 * unequal. It bundles a FeatureType with drawable and string resource ids.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
class IntroFeatureModel(
    val type: FeatureType,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
)
